/*
 * Drives the app from MainActivity to the course tab and checks that it lists the bundled courses
 * in a two-column grid. It then follows a tap on the third row into CourseDetailActivity and
 * checks the page that activity builds. Both lists load asynchronously, so waitFor idles the main
 * looper between polls. waitFor is public static, and the teach tests reuse it. tearDown resets
 * Singletons after the test so that its state does not reach the next test.
 */
package com.seldelix.new_audio_1.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.Singletons;
import com.seldelix.new_audio_1.ui.mime.main.MainActivity;
import com.seldelix.new_audio_1.ui.mime.teach.CourseDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreeMainFragmentTest {

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    /**
     * Polls done up to 200 times, idling the main looper and sleeping 50 ms each round, so it
     * waits about 10 s at most. The closing assertTrue fails the test if the condition still does
     * not hold.
     */
    public static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.call());
    }

    @Test
    public void courseTabListsBundledCoursesAndOpensOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_three).performClick();
        // Idling lets the fragment transaction started by the click commit; before that,
        // findFragmentByTag would return null.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("f2");
        assertTrue(tab instanceof ThreeMainFragment);
        RecyclerView rv = tab.requireView().findViewById(R.id.rv);
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        // Measuring and laying out the list makes it create view holders; without this,
        // findViewHolderForAdapterPosition returns null for every position.
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder third = rv.findViewHolderForAdapterPosition(2);
        assertEquals("第一个和弦：C 和弦", ((TextView) third.itemView.findViewById(R.id.tv)).getText().toString());

        third.itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The row at adapter position 2 carries courseId 3, which is the id the detail page below
        // loads.
        assertEquals(3, intent.getIntExtra("courseId", 0));

        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        LinearLayout parts = detail.findViewById(R.id.ll_container);
        waitFor(() -> parts.getChildCount() == 2);
        // the header image first, then both text parts in one view
        assertTrue(parts.getChildAt(0) instanceof ImageView);
        String text = ((TextView) parts.getChildAt(1)).getText().toString();
        assertTrue(text.startsWith("C 和弦：无名指按5弦3品"));
        // The second text part follows the first after a newline inside the same TextView, so the
        // parts are joined with "\n" rather than given separate views.
        assertTrue(text.contains("\n按好后从5弦向下逐根拨弦"));
        assertEquals("课程详情", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
    }
}
