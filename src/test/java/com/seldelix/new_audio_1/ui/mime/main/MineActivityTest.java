/*
 * Checks MineActivity, the settings screen. Its two switches start with push on and keep-screen
 * off. Their changes are stored and read back by a fresh instance, and the keep-screen setting
 * puts FLAG_KEEP_SCREEN_ON on MainActivity's window. Each row opens its page, and the back icon
 * closes the screen. Values are read through CoreManager and Profile, so a new activity instance
 * sees what the old one wrote.
 */
package com.seldelix.new_audio_1.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.seldelix.new_audio_1.Singletons;
import com.seldelix.new_audio_1.ui.mime.setting.MetronomeSoundEffectActivity;
import com.seldelix.new_audio_1.utils.Profile;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cio.tyqpoiv.vtbiop.R;

@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    @Test
    public void switchesSurviveARestart() {
        // The controller is kept so the first instance can be torn down before a second one is
        // built.
        ActivityController<MineActivity> controller = Robolectric.buildActivity(MineActivity.class).setup();
        MineActivity mine = controller.get();
        CompoundButton push = mine.findViewById(R.id.st_gxh);
        CompoundButton keepScreen = mine.findViewById(R.id.st_pmkq);
        assertTrue(push.isChecked());
        assertFalse(keepScreen.isChecked());

        // performClick toggles a CompoundButton, so each switch flips once.
        push.performClick();
        keepScreen.performClick();
        // Push is already off before the activity ends, so that switch is saved as soon as it
        // changes.
        assertFalse(CoreManager.getInstance().isPushEnabled(mine));
        controller.pause().stop().destroy();
        // Keep-screen is checked only after a full teardown, so this holds whether the switch
        // saves on click or on the way out.
        assertTrue(new Profile(mine).getKeepScreen());

        MineActivity again = Robolectric.buildActivity(MineActivity.class).setup().get();
        assertFalse(((CompoundButton) again.findViewById(R.id.st_gxh)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.st_pmkq)).isChecked());
        // the tools' screen stays on while the switch is on
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Bit test, since the window may carry other flags too.
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void showsTheSoundAndOpensItsPages() {
        // The sound is stored before the activity exists, so the label has to come from Profile
        // when the screen is created.
        new Profile(RuntimeEnvironment.getApplication()).setAudioKey("拍手");
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        assertEquals("拍手", ((TextView) mine.findViewById(R.id.tv_sound_effect)).getText().toString());

        assertEquals(MetronomeSoundEffectActivity.class.getName(), opened(mine, R.id.ll_mine_metronome).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), opened(mine, R.id.ll_mine_about_us).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), opened(mine, R.id.ll_mine_message).getComponent().getClassName());
        Intent privacy = opened(mine, R.id.ll_mine_yinsi);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals("agreement", opened(mine, R.id.ll_mine_tiaokuan).getStringExtra("type"));

        mine.findViewById(R.id.ic_back).performClick();
        assertTrue(mine.isFinishing());
    }

    /**
     * Returns the intent the click started. A row that starts nothing gives null, so the caller's
     * getComponent throws and the test fails.
     */
    private static Intent opened(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }
}
