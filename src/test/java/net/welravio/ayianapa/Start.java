/*
 * Walks through the main screen, the Famagusta list and the first listing's details against
 * HousesServer on port 8080, saving each screen as a PNG. Each next activity is built by hand from
 * the intent the previous one started, since Robolectric only records that intent. The AsyncTasks
 * here run on real background threads, so settle waits in real time as well as advancing the main
 * looper.
 */
package net.welravio.ayianapa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import server.HousesServer;

/** The README's start: the server stand-in and the app, with pictures of three screens in target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class Start {

    @Test
    public void start() throws Exception {
        // The returned server is not kept, so nothing in this test stops it.
        HousesServer.start(8080);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        save(main, "main");

        main.findViewById(R.id.buttonFamagusta).performClick();
        Activity list = Robolectric.buildActivity(ListOfHouses.class, shadowOf(main).getNextStartedActivity()).setup().get();
        save(list, "list");

        ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.buttonDetails).performClick();
        // Lets getLatLng's request finish and post its result, which starts GalleryActivity.
        settle();
        save(Robolectric.buildActivity(GalleryActivity.class, shadowOf(list).getNextStartedActivity()).setup().get(), "gallery");
    }

    /** Lets the background work finish and the pictures arrive and fade in. */
    private static void settle() throws InterruptedException {
        // Thirty rounds of 100 ms give about 3 s: idleFor advances the looper clock for delayed
        // posts, and the sleep gives the background threads real time.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /** Draws the screen, once settled, to target/NAME.png. */
    private static void save(Activity activity, String name) throws Exception {
        settle();
        View screen = activity.getWindow().getDecorView();
        // The decor view has a size only after settle has let layout run; a width or height of 0
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // target/ must already exist, because FileOutputStream does not create folders.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
