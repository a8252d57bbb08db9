/*
 * Checks MainActivity's five-tab home screen. Each radio button moves the ViewPager2 to its page,
 * and moving the pager checks the matching button. Every page's avatar opens MineActivity.
 * Pressing back twice within two seconds finishes the activity, and a single press only shows a
 * toast.
 */
package com.seldelix.new_audio_1.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.seldelix.new_audio_1.Singletons;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cio.tyqpoiv.vtbiop.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The order matters: index i must be pager page i, which the first test asserts.
     */
    private static final int[] TABS = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_four, R.id.rb_my};

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    @Test
    public void buttonsSwitchPagesPagesCheckButtonsAvatarsOpenMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        assertEquals(0, pager.getCurrentItem());
        // Walks from the last tab to the first, so starting on page 0 every click changes the
        // page.
        for (int i = TABS.length - 1; i >= 0; i--) {
            ((RadioButton) main.findViewById(TABS[i])).performClick();
            // Idling the main looper runs the page change and view work the click posted, before
            // any asserts.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            // the tab's own avatar opens the settings screen
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("f" + i);
            page.requireView().findViewById(R.id.iv_head).performClick();
            assertEquals(MineActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Goes the other way: the pager moves first, and the radio group has to follow.
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_four)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.rb_one)).isChecked());
    }

    @Test
    @Config(instrumentedPackages = "com.seldelix.new_audio_1.ui.mime.main") // its clock follows the looper's
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After this, the first press lies more than two seconds past the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the host's clock starts near 0
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // This press comes 2.5 s after the first, outside the two-second window, so it doesn't
        // finish the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // This press comes 1.5 s after the previous one, inside the window, so the activity
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
