/*
 * Checks TunerCourseActivity's three rows. Rows tv_2 and tv_3 open TunerCourseDetailActivity, each
 * with its own background, titles and content. Row tv_1 opens GuitarCourseActivity, which hosts
 * ThreeMainFragment in fl_container with iv_head hidden. The test waits until that list holds the
 * four bundled courses. Singletons are reset afterwards, as in the other tests that load the
 * course list.
 */
package com.seldelix.new_audio_1.ui.mime.teach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.Singletons;
import com.seldelix.new_audio_1.ui.mime.main.fra.ThreeMainFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TunerCourseActivityTest {

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    @Test
    public void eachRowOpensItsPage() throws Exception {
        TunerCourseActivity menu = Robolectric.buildActivity(TunerCourseActivity.class).setup().get();
        CoursePages.checkDetail(menu, R.id.tv_2, R.mipmap.aa_ykll, R.string.course_title_01, R.string.course_title_02, R.string.course_content_01);
        CoursePages.checkDetail(menu, R.id.tv_3, R.mipmap.aa_ei, R.string.course_title_03, R.string.course_title_04, R.string.course_content_02);

        // the guitar course: the course list without the tab's header
        GuitarCourseActivity courses = CoursePages.open(menu, R.id.tv_1, GuitarCourseActivity.class);
        Fragment list = courses.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(list instanceof ThreeMainFragment);
        assertEquals(View.GONE, list.requireView().findViewById(R.id.iv_head).getVisibility());
        RecyclerView rv = list.requireView().findViewById(R.id.rv);
        // Four matches the count that ThreeMainFragmentTest expects on the course tab, so both
        // screens show the same list.
        com.seldelix.new_audio_1.ui.mime.main.fra.ThreeMainFragmentTest.waitFor(() -> rv.getAdapter().getItemCount() == 4);
    }
}
