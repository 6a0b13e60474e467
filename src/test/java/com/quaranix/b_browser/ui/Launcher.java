/*
 * Runs as a Robolectric test only to take MainActivity through create, start and resume. It then
 * renders the activity's decor view into a bitmap the size of the laid-out window.
 */
package com.quaranix.b_browser.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the app (README's start command): saves the screen to target/screen.png, prints the tab state. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        // Width and height are valid only because setup() has already measured and laid out the
        // window; a zero size would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Current tab: " + activity.getCurrentWebView().getUrl()
                + " | tabs: " + MainActivity.TabHolder.tabs.size()
                + " | count shown: " + activity.binding2.tabNumberText.getText());
    }
}
