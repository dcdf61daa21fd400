/*
 * Every path ends in openListOfHouses, which starts ListOfHouses with five string extras, where an
 * empty string means no filter. The region buttons fill only the region, while onClickSzukaj reads
 * all five spinners through choice.
 */
package net.welravio.ayianapa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Spinner;

import com.jgabrielfreitas.core.BlurImageView;

import butterknife.ButterKnife;

/**
 * The search screen: five region buttons, and five spinners whose first entry means any value.
 */
public class MainActivity extends Activity {

    // Set by MainActivity_ViewBinding through ButterKnife.bind(this).
    Spinner spinnerRegion;
    Spinner spinnerLokalizacja;
    Spinner spinnerRodzajNieruchomosci;
    Spinner spinnerCenaMinimalna;
    Spinner spinnerMaksymalnaCena;
    BlurImageView blurImageAppBackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        blurImageAppBackground.setBlur(5);
    }

    /**
     * Each region button sends the region name exactly as written here and leaves the other four
     * filters empty.
     */
    public void onClickFamagusta() {
        openListOfHouses("Famagusta", "", "", "", "");
    }

    public void onClickLarnaka() {
        openListOfHouses("Larnaka", "", "", "", "");
    }

    public void onClickPaphos() {
        openListOfHouses("Paphos", "", "", "", "");
    }

    public void onClickNicosia() {
        openListOfHouses("Nicosia", "", "", "", "");
    }

    public void onClickLimassol() {
        openListOfHouses("Limassol", "", "", "", "");
    }

    public void onClickSzukaj() {
        openListOfHouses(choice(spinnerRegion), choice(spinnerLokalizacja), choice(spinnerRodzajNieruchomosci),
                choice(spinnerCenaMinimalna), choice(spinnerMaksymalnaCena));
    }

    /** The first entry of every spinner means "any" and is sent as an empty value. */
    private String choice(Spinner spinner) {
        // Any other position sends the item's text, so spinnerRegion at position 5 sends
        // "Limassol" in MainActivityTest.
        return spinner.getSelectedItemPosition() == 0 ? "" : spinner.getSelectedItem().toString();
    }

    private void openListOfHouses(String region, String miejscowosc, String rodzaj, String cenaMin, String cenaMax) {
        // The extra names must match ListOfHouses.FILTERS, which reads them back under the same
        // names and sends a missing one as "".
        Intent intent = new Intent(this, ListOfHouses.class);
        intent.putExtra("region", region);
        intent.putExtra("miejscowosc", miejscowosc);
        intent.putExtra("rodzaj", rodzaj);
        intent.putExtra("cenaMin", cenaMin);
        intent.putExtra("cenaMax", cenaMax);
        startActivity(intent);
    }
}
