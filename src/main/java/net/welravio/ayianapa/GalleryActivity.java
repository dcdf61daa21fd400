/*
 * Unwraps the Houses from the "houses" extra and fills the labels from it at once. It then starts
 * two independent paths: the MapView's async callback, which places a marker, and a background
 * download of picture URLs, which ends by giving the pager its adapter. The send button turns the
 * five fields into a URL-encoded form and posts it in the background through
 * ListOfHouses.download. The houses field feeds all three paths and is set before any of them can
 * start.
 */
package net.welravio.ayianapa;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jgabrielfreitas.core.BlurImageView;

import org.json.JSONArray;
import org.parceler.Parcels;

import java.util.ArrayList;

import butterknife.ButterKnife;

/**
 * Details of one listing: its texts, a gallery of its pictures, its place on the map and a contact
 * form that sends an inquiry about it.
 */
public class GalleryActivity extends Activity implements OnMapReadyCallback {

    // Set by GalleryActivity_ViewBinding through ButterKnife.bind(this).
    BlurImageView blurImageViewBackground;
    RecyclerView recyclerView;
    EditText editTextImieINazwisko;
    EditText editTextEmail;
    EditText editTextNumer;
    EditText editTextTytul;
    EditText editTextWiadomosc;
    Button buttonWyslij;
    TextView textViewPowierzchnia;
    TextView textViewLiczbaSypialni;
    TextView textViewLiczbaLazienek;
    TextView textViewRejonCypru;
    TextView textViewMiejscowosc;
    TextView textViewMetrazNieruchomosci;
    TextView textViewIdNieruchomosci;
    TextView textViewCena;
    TextView textViewName;
    TextView textViewDescription;
    ProgressBar progressBarConnect;
    MapView mapsView;
    EnhancedWrapContentViewPager wrapContentViewPager;

    /**
     * Must not be null once onCreate has run; the map callback, the picture download and
     * sendMessage all read it.
     */
    private Houses houses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);
        blurImageViewBackground.setBlur(5);
        // Expects a Parcels-wrapped Houses whose lat and lng are already set, as
        // ListOfHouses.getLatLng does before it starts this activity.
        houses = Parcels.unwrap(getIntent().getParcelableExtra("houses"));

        textViewName.setText(houses.getTytul());
        textViewDescription.setText(houses.getOpis());
        textViewRejonCypru.setText(getString(R.string.rejon_cypru) + " " + houses.getRegion());
        textViewMiejscowosc.setText(getString(R.string.miejscowosc) + " " + houses.getMiejscowosc());
        textViewMetrazNieruchomosci.setText(getString(R.string.metraz_nieruchomosci) + " " + houses.getMetrazNieruchomosci() + " m²");
        // With the label "Metraż działki:" and the value "900", this shows "Metraż działki: 900
        // m²", as GalleryActivityTest checks.
        textViewPowierzchnia.setText(getString(R.string.metraz_dzialki) + " " + houses.getMetrazDzialki() + " m²");
        textViewLiczbaSypialni.setText(getString(R.string.ilosc_sypialni) + " " + houses.getIloscSypialni());
        textViewLiczbaLazienek.setText(getString(R.string.ilosc_lazienek) + " " + houses.getIloscLazienek());
        textViewIdNieruchomosci.setText("ID: " + houses.getId());
        textViewCena.setText(getString(R.string.cena) + " " + houses.getCena() + " €");

        // MapView needs the activity's lifecycle forwarded to it, beginning with onCreate here
        // before getMapAsync; onResume, onPause and onDestroy below forward the rest.
        mapsView.onCreate(savedInstanceState);
        mapsView.getMapAsync(this);
        buttonWyslij.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMessage();
            }
        });

        progressBarConnect.setVisibility(View.VISIBLE);
        new AsyncTask<Void, Void, ArrayList<String>>() {
            @Override
            protected ArrayList<String> doInBackground(Void... voids) {
                ArrayList<String> imageUrls = new ArrayList<>();
                try {
                    // A connection error, a status other than 200 or JSON that is not an array
                    // lands in the catch below, keeping whatever URLs were added before it.
                    JSONArray urls = new JSONArray(ListOfHouses.download(GalleryActivity.this, "images?id=" + Uri.encode(houses.getId()), null));
                    for (int i = 0; i < urls.length(); i++) {
                        imageUrls.add(urls.getString(i));
                    }
                } catch (Exception e) {
                    // Without the server the gallery stays empty.
                }
                return imageUrls;
            }

            @Override
            protected void onPostExecute(ArrayList<String> imageUrls) {
                progressBarConnect.setVisibility(View.GONE);
                // onPostExecute runs on the main thread, so views may be touched here; after a
                // failure the list is empty but is still handed over.
                wrapContentViewPager.setAdapter(new ViewPagerAdapter(GalleryActivity.this, imageUrls));
            }
        }.execute();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Double.parseDouble needs both strings to be decimal numbers, such as "34.8825" and
        // "32.3818".
        LatLng latLng = new LatLng(Double.parseDouble(houses.getLat()), Double.parseDouble(houses.getLng()));
        googleMap.addMarker(new MarkerOptions().position(latLng).title(houses.getTytul()));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
    }

    /** Posts the inquiry about this listing; with an empty field nothing is sent. */
    private void sendMessage() {
        // fields and names are parallel arrays, so index i of one pairs with index i of the other;
        // both must change together and keep the same order.
        EditText[] fields = {editTextImieINazwisko, editTextEmail, editTextNumer, editTextTytul, editTextWiadomosc};
        String[] names = {"imieINazwisko", "email", "numer", "tytul", "wiadomosc"};
        // Every value goes through Uri.encode, so the phone number "+48 600" is sent as
        // "&numer=%2B48%20600" after the id.
        final StringBuilder form = new StringBuilder("id=" + Uri.encode(houses.getId()));
        for (int i = 0; i < fields.length; i++) {
            String value = fields[i].getText().toString();
            // The first empty field stops with a toast before any request is made; a field holding
            // only spaces is not empty and passes.
            if (value.isEmpty()) {
                Toast.makeText(this, R.string.wypelnij_pola, Toast.LENGTH_LONG).show();
                return;
            }
            form.append('&').append(names[i]).append('=').append(Uri.encode(value));
        }
        progressBarConnect.setVisibility(View.VISIBLE);
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                try {
                    // The answer body is ignored; download throws on any status other than 200,
                    // and that becomes false here.
                    ListOfHouses.download(GalleryActivity.this, "contact", form.toString());
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean sent) {
                progressBarConnect.setVisibility(View.GONE);
                Toast.makeText(GalleryActivity.this, sent ? R.string.wyslano : R.string.blad_wysylania, Toast.LENGTH_LONG).show();
            }
        }.execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapsView.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused and destroyed before the activity is, the reverse of onResume, which
        // resumes the activity first.
        mapsView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapsView.onDestroy();
        super.onDestroy();
    }
}
