/*
 * Runs the launcher, consent and main screens under Robolectric, with native graphics and a fixed
 * 360 by 740 dp screen, so the saved pictures have a real size and real content. start saves the
 * consent screen, clicks the button labelled 同意, checks that the launcher moved on to
 * MainActivity, and saves one picture per bottom tab. click finds a button by its text anywhere
 * under a view, and save paints the activity, plus an optional dialog, into a PNG.
 */
package com.seldelix.new_audio_1.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import com.seldelix.new_audio_1.Singletons;
import com.seldelix.new_audio_1.ui.mime.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import cio.tyqpoiv.vtbiop.R;

/**
 * The app's start in its host here (not a test of its own): runs LauncherActivity, agrees to the
 * consent dialog, passes the splash, reaches MainActivity and saves target/screenshots/launcher.png
 * and tab-1..5.png. Run with: mvn test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class AppStart {

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    @Test
    public void start() throws Exception {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        save(launcher, consent.getWindow().getDecorView(), "launcher.png");
        // Clicking this button is what makes the launcher start the activity that is read next.
        click(consent.getWindow().getDecorView(), "同意");

        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_four, R.id.rb_my};
        for (int i = 0; i < tabs.length; i++) {
            ((RadioButton) main.findViewById(tabs[i])).performClick();
            // Each tab gets 20 rounds of idling the looper and sleeping 50 ms, about 1 s of real
            // time, so content loaded off the main thread can appear before the picture is taken.
            for (int n = 0; n < 20; n++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            save(main, main.getWindow().getDecorView(), "tab-" + (i + 1) + ".png");
        }
    }

    private static boolean click(View view, String text) {
        // contentEquals compares the String against the button's CharSequence text directly.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first search that stops at the first matching button whose performClick
                // returns true.
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Draws the activity and, when given, a dialog's window on top of it. */
    private static void save(Activity activity, View top, String name) throws Exception {
        // Idles the looper first so pending layout and drawing work has run.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor's laid-out size. A zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // When top is the decor itself, no dialog is drawn. Otherwise the activity is dimmed with
        // black at alpha 96 of 255 and the dialog is drawn centred on top.
        if (top != decor) {
            canvas.drawARGB(96, 0, 0, 0);
            // Centring offset: with a 360 px wide decor and a 300 px wide dialog, x shifts by (360
            // - 300) / 2 = 30.
            canvas.translate((decor.getWidth() - top.getWidth()) / 2f, (decor.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File dir = new File("target", "screenshots");
        // The result of mkdirs is ignored. It returns false when the folder already exists, and
        // saving still goes ahead.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
