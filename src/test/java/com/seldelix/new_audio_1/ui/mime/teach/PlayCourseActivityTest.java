/*
 * Checks PlayCourseActivity's rows. Row tv_2 opens the shared detail page with the simulator
 * background, course_title in the bar and course_title_11 with course_content_07 in the fragment.
 * Row tv_1 opens GuitarEmulatorCourseActivity, which has its own title.
 */
package com.seldelix.new_audio_1.ui.mime.teach;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import cio.tyqpoiv.vtbiop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayCourseActivityTest {

    @Test
    public void eachRowOpensItsPage() {
        PlayCourseActivity menu = Robolectric.buildActivity(PlayCourseActivity.class).setup().get();
        CoursePages.checkDetail(menu, R.id.tv_2, R.mipmap.icon_mnq_jc_bg, R.string.course_title, R.string.course_title_11, R.string.course_content_07);

        GuitarEmulatorCourseActivity page = CoursePages.open(menu, R.id.tv_1, GuitarEmulatorCourseActivity.class);
        assertEquals(page.getString(R.string.title_guitar_emulator_course), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }
}
