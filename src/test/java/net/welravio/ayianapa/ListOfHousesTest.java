/*
 * Runs ListOfHouses against a local HousesServer on port 8080 with AsyncTask work done inline. It
 * checks the card list, the step to GalleryActivity, both error toasts and a Parcel round trip of
 * Houses. open starts the activity from three filter extras and idles the main looper so the
 * downloaded listings are in place.
 */
package net.welravio.ayianapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import server.HousesServer;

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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListOfHousesTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = HousesServer.start(8080);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private ListOfHouses open(String region, String cenaMin, String cenaMax) {
        // Only three extras are set; ListOfHouses sends the missing miejscowosc and rodzaj as
        // empty parameters.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListOfHouses.class)
                .putExtra("region", region).putExtra("cenaMin", cenaMin).putExtra("cenaMax", cenaMax);
        ListOfHouses activity = Robolectric.buildActivity(ListOfHouses.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void listShowsListingsOfRegionAndPriceAndDetailsOpenGallery() {
        ListOfHouses activity = open("Limassol", "400000", "");
        RecyclerView cards = activity.findViewById(R.id.recyclerView);
        // measure and layout are called by hand with a 1000 by 10000 box so the RecyclerView
        // builds the card views before they are counted.
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 10000);
        // One card, because only one listing on this server is in Limassol and costs 400000 or
        // more.
        assertEquals(1, cards.getChildCount());
        View card = cards.getChildAt(0);
        assertEquals("Dom w Limassol", ((TextView) card.findViewById(R.id.textViewName)).getText().toString());

        // The details click goes through the /latlng request to a started GalleryActivity, whose
        // intent carries id 9 with its coordinates.
        card.findViewById(R.id.buttonDetails).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
        Houses houses = Parcels.unwrap(intent.getParcelableExtra("houses"));
        assertEquals(List.of("9", "34.7071", "33.0226"), List.of(houses.getId(), houses.getLat(), houses.getLng()));

        // Binds a listing with an empty imageUrl onto the used holder after giving it a picture;
        // the picture must then be gone, so a recycled card does not keep the earlier image.
        RecyclerViewHousesAdapter adapter = new RecyclerViewHousesAdapter(activity, activity,
                List.of(new Houses("1", "Dom", "", "", "", "", "", "", "", "", "")));
        var holder = (RecyclerViewHousesAdapter.ViewHolder) cards.getChildViewHolder(card);
        holder.imageViewHouse.setImageResource(R.drawable.tlo);
        adapter.onBindViewHolder(holder, 0);
        assertNull(holder.imageViewHouse.getDrawable());
    }

    @Test
    public void noMatchAndNoServerEachShowTheirToast() {
        // cenaMin above cenaMax matches no listing, so the server answers [] and the no-results
        // toast shows.
        open("", "500000", "150000");
        assertEquals("Brak ofert spełniających kryteria", ShadowToast.getTextOfLatestToast());

        // With the server stopped, the download throws, onPostExecute gets null and the
        // no-connection toast shows.
        server.stop(0);
        open("", "", "");
        assertEquals("Brak połączenia z serwerem", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listingKeepsEveryFieldThroughAParcel() {
        Houses houses = new Houses("4", "Dom", "Larnaka", "Oroklini", "160", "Opis", "500", "3", "2", "310000", "http://x/dom2.png");
        houses.setLat("34.97");
        houses.setLng("33.65");
        Parcel parcel = Parcel.obtain();
        Parcels.wrap(houses).writeToParcel(parcel, 0);
        // Rewinding to position 0 lets CREATOR read from the start of what was written.
        parcel.setDataPosition(0);
        Houses read = Parcels.unwrap(Houses$$Parcelable.CREATOR.createFromParcel(parcel));

        // lat and lng are checked too: they are set after construction and must still reach
        // GalleryActivity.
        assertEquals(List.of("4", "Dom", "Larnaka", "Oroklini", "160", "Opis", "500", "3", "2", "310000", "http://x/dom2.png", "34.97", "33.65"),
                List.of(read.getId(), read.getTytul(), read.getRegion(), read.getMiejscowosc(), read.getMetrazNieruchomosci(), read.getOpis(),
                        read.getMetrazDzialki(), read.getIloscSypialni(), read.getIloscLazienek(), read.getCena(), read.getImageUrl(),
                        read.getLat(), read.getLng()));
    }
}
