/*
 * Turns the five filter extras into a "houses" query and downloads the JSON array of listings in
 * the background. It appends one Houses per element to housesList, which the RecyclerView adapter
 * was given, then tells the adapter to refresh. getLatLng is a later step for a single listing: it
 * fetches the coordinates, stores them on that listing and opens GalleryActivity with it. The
 * static download does the HTTP work for both activities and must run off the main thread, since
 * Android refuses network calls there.
 */
package net.welravio.ayianapa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;
import org.parceler.Parcels;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Fetches the listings that match the search sent by MainActivity and shows one card each.
 */
public class ListOfHouses extends Activity {

    /**
     * These are the intent extra names and also the query parameter names; they match the extras
     * MainActivity puts.
     */
    private static final String[] FILTERS = {"region", "miejscowosc", "rodzaj", "cenaMin", "cenaMax"};

    private RecyclerView recyclerView;
    /**
     * Filled only once, in the onPostExecute started by onCreate, and never cleared.
     */
    private List<Houses> housesList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_of_houses);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerViewHousesAdapter(this, this, housesList));

        Uri.Builder query = new Uri.Builder().path("houses");
        for (String filter : FILTERS) {
            String value = getIntent().getStringExtra(filter);
            // A missing extra is sent as an empty parameter: with only region "Limassol" and
            // cenaMin "400000", the path is
            // houses?region=Limassol&miejscowosc=&rodzaj=&cenaMin=400000&cenaMax=.
            query.appendQueryParameter(filter, value == null ? "" : value);
        }
        final String path = query.build().toString();
        new AsyncTask<Void, Void, JSONArray>() {
            @Override
            protected JSONArray doInBackground(Void... voids) {
                try {
                    // A connection error, a status other than 200 or JSON that is not an array
                    // becomes null for onPostExecute.
                    return new JSONArray(download(ListOfHouses.this, path, null));
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(JSONArray houses) {
                // null means the request failed and an empty array means nothing matched; either
                // case only shows a toast and leaves the list empty.
                if (houses == null) {
                    Toast.makeText(ListOfHouses.this, R.string.brak_polaczenia, Toast.LENGTH_LONG).show();
                } else if (houses.length() == 0) {
                    Toast.makeText(ListOfHouses.this, R.string.brak_wynikow, Toast.LENGTH_LONG).show();
                }
                for (int i = 0; houses != null && i < houses.length(); i++) {
                    JSONObject h = houses.optJSONObject(i);
                    // optString gives "" for a missing key; lat and lng are not taken from this
                    // answer, because getLatLng sets them later.
                    housesList.add(new Houses(h.optString("id"), h.optString("tytul"), h.optString("region"),
                            h.optString("miejscowosc"), h.optString("metrazNieruchomosci"), h.optString("opis"),
                            h.optString("metrazDzialki"), h.optString("iloscSypialni"), h.optString("iloscLazienek"),
                            h.optString("cena"), h.optString("imageUrl")));
                }
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }.execute();
    }

    /** Fetches the listing's coordinates, then opens its details. */
    public void getLatLng(final Houses houses) {
        new AsyncTask<Void, Void, JSONObject>() {
            @Override
            protected JSONObject doInBackground(Void... voids) {
                try {
                    return new JSONObject(download(ListOfHouses.this, "latlng?id=" + Uri.encode(houses.getId()), null));
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(JSONObject latLng) {
                if (latLng == null) {
                    Toast.makeText(ListOfHouses.this, R.string.brak_polaczenia, Toast.LENGTH_LONG).show();
                    return;
                }
                // The coordinates are written onto the given object itself before it is wrapped,
                // so GalleryActivity receives them; a failed request shows a toast and opens
                // nothing.
                houses.setLat(latLng.optString("lat"));
                houses.setLng(latLng.optString("lng"));
                Intent intent = new Intent(ListOfHouses.this, GalleryActivity.class);
                intent.putExtra("houses", Parcels.wrap(houses));
                startActivity(intent);
            }
        }.execute();
    }

    /** Asks the server at adres_serwera for path (a POST when form is given); an answer but 200 throws. */
    static String download(Context context, String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(R.string.adres_serwera) + path).openConnection();
        try {
            if (form != null) {
                // setDoOutput(true) makes HttpURLConnection send a POST; without a form the
                // request stays a GET.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes("UTF-8"));
                }
            }
            // getResponseCode sends the request and waits for the answer; a 404, for example,
            // becomes an IOException with the message "HTTP 404".
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (Scanner body = new Scanner(connection.getInputStream(), "UTF-8")) {
                // The \A delimiter (start of input) makes the whole body one token; an empty body
                // has no token and gives "".
                return body.useDelimiter("\\A").hasNext() ? body.next() : "";
            }
        } finally {
            // disconnect runs after a return and after any exception alike.
            connection.disconnect();
        }
    }
}
