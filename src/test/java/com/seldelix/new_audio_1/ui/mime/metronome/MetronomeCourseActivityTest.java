/*
 * Walks from MainActivity's tab tagged "f4", through its tv_jc button, into
 * MetronomeCourseActivity, and checks that menu rows start the right pages with the matching
 * strings. Robolectric records started activities without launching them, so each Intent is taken
 * from the shadow and built by hand, keeping its extras. Row tv_1 must open
 * MetronomeCourseDetailActivity and row tv_3 must open MetronomeCourseTabActivity. Each page's
 * title and content are compared with the string resources numbered like the row.
 */
package com.seldelix.new_audio_1.ui.mime.metronome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.seldelix.new_audio_1.Singletons;
import com.seldelix.new_audio_1.ui.mime.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cio.tyqpoiv.vtbiop.R;

@RunWith(RobolectricTestRunner.class)
public class MetronomeCourseActivityTest {

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    @Test
    public void courseButtonOpensTheMenuWhoseRowsOpenTheirPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_my).performClick();
        // The click only schedules the tab switch, so the looper must run before the fragment with
        // tag "f4" exists.
        shadowOf(Looper.getMainLooper()).idle();
        main.getSupportFragmentManager().findFragmentByTag("f4").requireView()
                .findViewById(R.id.tv_jc).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Building the menu from the recorded Intent gives it the same extras a real launch would.
        Activity menu = Robolectric.buildActivity(MetronomeCourseActivity.class, intent).setup().get();

        menu.findViewById(R.id.tv_1).performClick();
        intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(MetronomeCourseDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(MetronomeCourseDetailActivity.class, intent).setup().get();
        // The page shows whatever the row sent, so matching resource 1 proves that row tv_1 passed
        // its own title and content pair.
        assertEquals(menu.getString(R.string.metronome_course_1),
                ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(menu.getString(R.string.metronome_course_content_1),
                ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());

        menu.findViewById(R.id.tv_3).performClick();
        intent = shadowOf(menu).getNextStartedActivity();
        Activity tab = Robolectric.buildActivity(MetronomeCourseTabActivity.class, intent).setup().get();
        assertEquals(menu.getString(R.string.metronome_course_3),
                ((TextView) tab.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(menu.getString(R.string.metronome_course_content_3),
                ((TextView) tab.findViewById(R.id.tv_content)).getText().toString());
    }
}
