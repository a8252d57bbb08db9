/*
 * Checks ChordCourseActivity's rows. Row tv_2 opens the shared detail page with the given
 * background, titles and content, and row tv_1 opens ChordCourseDetailActivity with its own title.
 * Pressing ic_back on that page finishes it.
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
public class ChordCourseActivityTest {

    @Test
    public void eachRowOpensItsPage() {
        ChordCourseActivity menu = Robolectric.buildActivity(ChordCourseActivity.class).setup().get();
        // course_title_09 goes to the title bar and course_title_10 to the fragment's title.
        CoursePages.checkDetail(menu, R.id.tv_2, R.mipmap.aa_ykll, R.string.course_title_09, R.string.course_title_10, R.string.course_content_06);

        ChordCourseDetailActivity page = CoursePages.open(menu, R.id.tv_1, ChordCourseDetailActivity.class);
        assertEquals(page.getString(R.string.title_chord_course_detail), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        page.findViewById(R.id.ic_back).performClick();
        assertEquals(true, page.isFinishing());
    }
}
