/*
 * Opens GalleryActivity against a local HousesServer on port 8080 with a listing whose coordinates
 * are already set, then checks the shown details and the contact form. AsyncTask work runs inline,
 * and the main looper is idled so every onPostExecute has run before the assertions.
 */
package net.welravio.ayianapa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.HousesServer;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    private HttpServer server;
    private GalleryActivity activity;

    @Before
    public void openListing() throws Exception {
        server = HousesServer.start(8080);
        // With Runnable::run, doInBackground runs on the calling thread, but onPostExecute is
        // still posted to the main looper, hence the idle calls.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Houses houses = new Houses("5", "Willa w Peyia", "Paphos", "Peyia", "250", "Willa z ogrodem", "900", "5", "4", "720000", "");
        // lat and lng must be set here, as getLatLng would set them, because onMapReady parses
        // them as numbers.
        houses.setLat("34.8825");
        houses.setLng("32.3818");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class).putExtra("houses", Parcels.wrap(houses));
        activity = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void detailsShowTextsPicturesAndMarker() {
        assertEquals("Willa w Peyia", activity.textViewName.getText().toString());
        assertEquals("Metraż działki: 900 m²", activity.textViewPowierzchnia.getText().toString());
        assertEquals("Cena: 720000 €", activity.textViewCena.getText().toString());
        // Two pages means the server's image list for id 5 held two URLs.
        assertEquals(2, activity.wrapContentViewPager.getAdapter().getCount());
        assertEquals(View.GONE, activity.progressBarConnect.getVisibility());
        // Reads the marker from the MapView's first child, which must be a TextView with the title
        // and the position.
        assertEquals("Willa w Peyia (34.8825, 32.3818)", ((TextView) activity.mapsView.getChildAt(0)).getText().toString());
    }

    @Test
    public void filledFormReachesServerAndEmptyFieldSendsNothing() {
        activity.editTextImieINazwisko.setText("Jan Nowak");
        activity.editTextEmail.setText("jan@x.pl");
        activity.editTextNumer.setText("+48 600");
        activity.editTextTytul.setText("Basen");
        activity.editTextWiadomosc.setText("Ciepły?");
        activity.buttonWyslij.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Wiadomość wysłana", ShadowToast.getTextOfLatestToast());
        // messages is static and persists between tests, so only its newest entry is read.
        Map<String, String> message = HousesServer.messages.get(HousesServer.messages.size() - 1);
        // Map equality compares the pairs and not the map type, so the decoded form must match,
        // including "+48 600", which was sent URL-encoded.
        assertEquals(Map.of("id", "5", "imieINazwisko", "Jan Nowak", "email", "jan@x.pl", "numer", "+48 600", "tytul", "Basen",
                "wiadomosc", "Ciepły?"), message);

        // Counted before the second click: an empty numer makes sendMessage return before any
        // request, so the count must not grow.
        int sent = HousesServer.messages.size();
        activity.editTextNumer.setText("");
        activity.buttonWyslij.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wypełnij wszystkie pola", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, HousesServer.messages.size());
    }
}
