/*
 * Drives LauncherActivity through Robolectric to check the consent dialog it shows on first start.
 * Agreeing dismisses the dialog, starts MainActivity, finishes the launcher, records agreement
 * through PermissionUtils2 and leaves a non-empty database file; a second launch then goes
 * straight to MainActivity. The policy links open their pages, and refusing changes nothing. The
 * click helpers find a Button by its visible label anywhere in the dialog's view tree, so these
 * tests depend on the labels rather than on view ids.
 */
package com.seldelix.new_audio_1.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.seldelix.new_audio_1.Singletons;
import com.seldelix.new_audio_1.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.PermissionUtils2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @After
    public void tearDown() throws Exception {
        // Runs after every test, failed ones included, because JUnit calls @After methods whatever
        // the outcome.
        Singletons.reset();
    }

    @Test
    public void agreeingOpensMainOnceAndIsRemembered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, so a dialog shown during
        // those steps is already the latest one.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // Nothing may start before consent is given.
        assertNull(shadowOf(launcher).getNextStartedActivity());

        click(consent, "同意");
        assertFalse(consent.isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        // Agreement is read back through the application context, so it outlives this activity.
        assertTrue(PermissionUtils2.hasAgreed(app));
        // the bundled database is copied where Room opens it, on the launcher's own thread
        File db = app.getDatabasePath("guitar.db");
        // Polls up to 100 times, 50 ms apart, giving the copy about 5 s and stopping at the first
        // non-zero length; File.length() is 0 while the file doesn't exist yet.
        for (int i = 0; i < 100 && db.length() == 0; i++) {
            Thread.sleep(50);
        }
        assertTrue(db.length() > 0);

        // the next start skips the dialog
        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The latest dialog is still the first launch's, which shows the second launch opened
        // none.
        assertSame(consent, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void linksOpenTheirPagesAndRefusingStays() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();

        // Robolectric's getNextStartedActivity removes each intent it returns, so each check sees
        // only what the latest click started.
        click(consent, "《隐私政策》");
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        click(consent, "《用户协议》");
        assertEquals("agreement", shadowOf(launcher).getNextStartedActivity().getStringExtra("type"));

        click(consent, "不同意");
        assertTrue(consent.isShowing());
        // Null here also shows that both link intents were already taken off the queue above.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(launcher.isFinishing());
        assertFalse(PermissionUtils2.hasAgreed(launcher));
    }

    /**
     * A label that matches no Button fails the test, with the label as the message.
     */
    private static void click(Dialog dialog, String text) {
        assertTrue(text, click(dialog.getWindow().getDecorView(), text));
    }

    /**
     * Depth-first search in child order. contentEquals accepts any CharSequence, so styled button
     * text still matches. A matching Button whose performClick returns false does not end the
     * search: the loop moves on to its later siblings.
     */
    private static boolean click(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
