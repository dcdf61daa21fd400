/*
 * Finds the activity's views by resource id and stores each one into a field of a GalleryActivity,
 * then clears those fields again in unbind(). The one-argument constructor uses the window's decor
 * view as the root to search and hands off to the two-argument constructor, which does all the
 * lookups. The two calls must come in order: construct after the layout exists, then unbind() once
 * when the views are no longer used.
 */
package net.welravio.ayianapa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.jgabrielfreitas.core.BlurImageView;

public class GalleryActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind() can reach the same activity; it becomes null after unbind(), which is
   * how a repeated call is detected.
   */
  private GalleryActivity target;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    // The decor view is the top of the window's view tree, so every view of the content layout
    // lies beneath it. This means the activity's layout must already be set, or the required
    // lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing under source, or the view found is not of the
    // given class, the call throws. The quoted field description appears in that error message.
    target.blurImageViewBackground = Utils.findRequiredViewAsType(source, R.id.blurImageViewBackground, "field 'blurImageViewBackground'", BlurImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewImages, "field 'recyclerView'", RecyclerView.class);
    target.editTextImieINazwisko = Utils.findRequiredViewAsType(source, R.id.editTextImieINazwisko, "field 'editTextImieINazwisko'", EditText.class);
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.editTextEmail, "field 'editTextEmail'", EditText.class);
    target.editTextNumer = Utils.findRequiredViewAsType(source, R.id.editTextNumer, "field 'editTextNumer'", EditText.class);
    target.editTextTytul = Utils.findRequiredViewAsType(source, R.id.editTextTytul, "field 'editTextTytul'", EditText.class);
    target.editTextWiadomosc = Utils.findRequiredViewAsType(source, R.id.editTextWiadomosc, "field 'editTextWiadomosc'", EditText.class);
    target.buttonWyslij = Utils.findRequiredViewAsType(source, R.id.buttonWyslij, "field 'buttonWyslij'", Button.class);
    target.textViewPowierzchnia = Utils.findRequiredViewAsType(source, R.id.textViewPowierzchnia, "field 'textViewPowierzchnia'", TextView.class);
    target.textViewLiczbaSypialni = Utils.findRequiredViewAsType(source, R.id.textViewLiczbaSypialni, "field 'textViewLiczbaSypialni'", TextView.class);
    target.textViewLiczbaLazienek = Utils.findRequiredViewAsType(source, R.id.textViewLiczbaLazienek, "field 'textViewLiczbaLazienek'", TextView.class);
    target.textViewRejonCypru = Utils.findRequiredViewAsType(source, R.id.textViewRejenCypru, "field 'textViewRejonCypru'", TextView.class);
    target.textViewMiejscowosc = Utils.findRequiredViewAsType(source, R.id.textViewMiejscowosc, "field 'textViewMiejscowosc'", TextView.class);
    target.textViewMetrazNieruchomosci = Utils.findRequiredViewAsType(source, R.id.textViewMetrazNieruchomosci, "field 'textViewMetrazNieruchomosci'", TextView.class);
    target.textViewIdNieruchomosci = Utils.findRequiredViewAsType(source, R.id.textViewIdNieruchomosci, "field 'textViewIdNieruchomosci'", TextView.class);
    target.textViewCena = Utils.findRequiredViewAsType(source, R.id.textViewCena, "field 'textViewCena'", TextView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", TextView.class);
    target.progressBarConnect = Utils.findRequiredViewAsType(source, R.id.progressBarConnect, "field 'progressBarConnect'", ProgressBar.class);
    target.mapsView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapsView'", MapView.class);
    // EnhancedWrapContentViewPager is a class of this package, so the view at this id in the
    // layout must be an instance of it or the cast check fails.
    target.wrapContentViewPager = Utils.findRequiredViewAsType(source, R.id.wrapViewPager, "field 'wrapContentViewPager'", EnhancedWrapContentViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding itself no longer
    // keeps the activity reachable.
    this.target = null;

    // Nulling every field lets the views be released even if the activity object is kept after its
    // views are gone.
    target.blurImageViewBackground = null;
    target.recyclerView = null;
    target.editTextImieINazwisko = null;
    target.editTextEmail = null;
    target.editTextNumer = null;
    target.editTextTytul = null;
    target.editTextWiadomosc = null;
    target.buttonWyslij = null;
    target.textViewPowierzchnia = null;
    target.textViewLiczbaSypialni = null;
    target.textViewLiczbaLazienek = null;
    target.textViewRejonCypru = null;
    target.textViewMiejscowosc = null;
    target.textViewMetrazNieruchomosci = null;
    target.textViewIdNieruchomosci = null;
    target.textViewCena = null;
    target.textViewName = null;
    target.textViewDescription = null;
    target.progressBarConnect = null;
    target.mapsView = null;
    target.wrapContentViewPager = null;
  }
}
