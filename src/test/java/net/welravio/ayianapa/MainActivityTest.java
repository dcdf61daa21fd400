/*
 * Checks that both ways of searching on MainActivity start ListOfHouses with the expected string
 * extras; the field initializer builds a new activity for each test.
 */
package net.welravio.ayianapa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void regionButtonOpensListOfThatRegion() {
        activity.findViewById(R.id.buttonPaphos).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListOfHouses.class.getName(), intent.getComponent().getClassName());
        assertEquals("Paphos", intent.getStringExtra("region"));
    }

    @Test
    public void szukajSendsSpinnerChoicesWithAnyAsEmpty() {
        // These positions pick "Limassol", "Apartament", "100000" and "400000" in turn from the
        // spinners' entries, as the assertions below show.
        activity.spinnerRegion.setSelection(5);
        activity.spinnerRodzajNieruchomosci.setSelection(3);
        activity.spinnerCenaMinimalna.setSelection(1);
        activity.spinnerMaksymalnaCena.setSelection(2);
        activity.findViewById(R.id.buttonSzukaj).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListOfHouses.class.getName(), intent.getComponent().getClassName());
        assertEquals("Limassol", intent.getStringExtra("region"));
        // spinnerLokalizacja stays at position 0, so it arrives as an empty string.
        assertEquals("", intent.getStringExtra("miejscowosc"));
        assertEquals("Apartament", intent.getStringExtra("rodzaj"));
        assertEquals("100000", intent.getStringExtra("cenaMin"));
        assertEquals("400000", intent.getStringExtra("cenaMax"));
    }
}
