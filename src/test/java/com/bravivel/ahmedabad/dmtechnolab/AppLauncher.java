/*
 * Draws the splash screen and the loaded main list under Robolectric, using native graphics at a
 * fixed phone-size configuration. Each screen is written to a PNG file. start brings the local API
 * up first so the main list has rows before it is drawn.
 */
package com.bravivel.ahmedabad.dmtechnolab;

import android.graphics.*;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;

import java.io.FileOutputStream;

// The start: the web API's stand-in, then the app, saving each screen to target/.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        stubs.RestaurantApiStub.start();
        save(AppTest.splash().getWindow().getDecorView(), "splash");
        save(AppTest.launch().getRootView(), "main");
    }

    static void save(View screen, String name) throws Exception {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw; the target folder must exist before the PNG is written.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/" + name + ".png"));
    }
}
