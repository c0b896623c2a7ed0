/*
 * Starts the app from its package's launch intent under Robolectric with native drawing. It checks
 * that setup starts the permission screen and that the start button starts the editor, then
 * renders the editor's window to a PNG.
 */
package com.bradezo.logomakerplus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;

/**
 * The app's start and its permission request: the README's start command runs this and looks at
 * target/editor.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void launcherAsksForStorageAndItsButtonOpensTheEditor() throws Exception {
        // The manifest's launcher entry, not this test, picks the activity, and the next assertion
        // pins that activity to MainActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bradezo.logomakerplus");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ShadowActivity shadow = shadowOf(main);
        // getNextStartedActivity removes the intent it returns, so the call after the click sees
        // only what the click started.
        assertEquals(DexterActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.start).performClick();
        Intent editor = shadow.getNextStartedActivity();
        assertEquals(Create_Class.class.getName(), editor.getComponent().getClassName());

        // Built from the exact intent the click sent, so the editor sees any extras MainActivity
        // put on it.
        View screen = Robolectric.buildActivity(Create_Class.class, editor).setup().get().getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path resolves from the working directory, so a missing target folder makes the
        // stream fail, and the test with it.
        try (FileOutputStream out = new FileOutputStream("target/editor.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
