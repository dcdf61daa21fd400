/*
 * Binds MainActivity's five spinners and blurred background image to views found under a root
 * view, and wires six buttons to the activity's click methods. The constructor does every lookup
 * and listener setup in one pass, and unbind reverses it by nulling the activity's fields and
 * detaching each listener. A lookup that finds no view throws, so the layout must already contain
 * every id. Call unbind at most once per instance.
 */
package net.welravio.ayianapa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jgabrielfreitas.core.BlurImageView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks bindings as already cleared.
   */
  private MainActivity target;

  /**
   * Button views are kept only so unbind can remove their listeners.
   */
  private View buttonFamagustaView;

  private View buttonLarnakaView;

  private View buttonPaphosView;

  private View buttonNicosiaView;

  private View buttonLimassolView;

  private View buttonSzukajView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup also casts to the given class; the quoted description names the field in the
    // error raised when the view is missing or of another type.
    target.spinnerRegion = Utils.findRequiredViewAsType(source, R.id.spinnerRegion, "field 'spinnerRegion'", Spinner.class);
    target.spinnerLokalizacja = Utils.findRequiredViewAsType(source, R.id.spinnerLokalizacja, "field 'spinnerLokalizacja'", Spinner.class);
    target.spinnerRodzajNieruchomosci = Utils.findRequiredViewAsType(source, R.id.spinnerRodzajNieruchomosci, "field 'spinnerRodzajNieruchomosci'", Spinner.class);
    target.spinnerCenaMinimalna = Utils.findRequiredViewAsType(source, R.id.spinnerCenaMinimalna, "field 'spinnerCenaMinimalna'", Spinner.class);
    target.spinnerMaksymalnaCena = Utils.findRequiredViewAsType(source, R.id.spinnerMaksymalnaCena, "field 'spinnerMaksymalnaCena'", Spinner.class);
    target.blurImageAppBackground = Utils.findRequiredViewAsType(source, R.id.blurImageAppBackground, "field 'blurImageAppBackground'", BlurImageView.class);
    // One local view is reused for all six buttons. The debouncing listener ignores a repeated
    // click that comes before the last one has been handled.
    view = Utils.findRequiredView(source, R.id.buttonFamagusta, "method 'onClickFamagusta'");
    buttonFamagustaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFamagusta();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonLarnaka, "method 'onClickLarnaka'");
    buttonLarnakaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLarnaka();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonPaphos, "method 'onClickPaphos'");
    buttonPaphosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPaphos();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonNicosia, "method 'onClickNicosia'");
    buttonNicosiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNicosia();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonLimassol, "method 'onClickLimassol'");
    buttonLimassolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLimassol();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSzukaj, "method 'onClickSzukaj'");
    buttonSzukajView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSzukaj();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call to unbind ends here with an exception instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerRegion = null;
    target.spinnerLokalizacja = null;
    target.spinnerRodzajNieruchomosci = null;
    target.spinnerCenaMinimalna = null;
    target.spinnerMaksymalnaCena = null;
    target.blurImageAppBackground = null;

    // Removing the listener drops the anonymous class that captures the activity, so the button no
    // longer keeps it reachable.
    buttonFamagustaView.setOnClickListener(null);
    buttonFamagustaView = null;
    buttonLarnakaView.setOnClickListener(null);
    buttonLarnakaView = null;
    buttonPaphosView.setOnClickListener(null);
    buttonPaphosView = null;
    buttonNicosiaView.setOnClickListener(null);
    buttonNicosiaView = null;
    buttonLimassolView.setOnClickListener(null);
    buttonLimassolView = null;
    buttonSzukajView.setOnClickListener(null);
    buttonSzukajView = null;
  }
}
