/*
 * Holds helpers for the course menu tests. open clicks a row, checks that the started Intent
 * targets the expected class, and builds that activity from the Intent, since Robolectric records
 * started activities without launching them. checkDetail uses open for rows that lead to
 * TunerCourseDetailActivity. It then checks the title bar and the CourseFragment placed in
 * fl_container.
 */
package com.seldelix.new_audio_1.ui.mime.teach;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.ui.mime.teach.fragment.CourseFragment;

import org.robolectric.Robolectric;

/** Clicks a course menu row and starts the page it asks for, as the system would. */
final class CoursePages {
    /**
     * Only static helpers, so no instances.
     */
    private CoursePages() {
    }

    static <T extends Activity> T open(Activity menu, int rowId, Class<T> page) {
        menu.findViewById(rowId).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // The test fails here if the row starts a different screen, before any page is built.
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** Opens a detail row and checks the title bar and CourseFragment show what the row passes. */
    static void checkDetail(Activity menu, int rowId, int bg, int title1, int title2, int content) {
        TunerCourseDetailActivity page = open(menu, rowId, TunerCourseDetailActivity.class);
        TextView bar = page.findViewById(R.id.tv_title);
        assertEquals(page.getString(title1), bar.getText().toString());
        CourseFragment fragment = (CourseFragment) page.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        View v = fragment.requireView();
        // The drawable's shadow records the resource it was created from, so bg is compared as a
        // resource id and not by pixels.
        assertEquals(bg, shadowOf(((ImageView) v.findViewById(R.id.iv_top_bg)).getDrawable()).getCreatedFromResId());
        assertEquals(page.getString(title2), ((TextView) v.findViewById(R.id.tv_title)).getText().toString());
        // The fragment's third title must be hidden for these rows.
        assertEquals(View.GONE, v.findViewById(R.id.tv_titl3).getVisibility());
        assertEquals(page.getString(content), ((TextView) v.findViewById(R.id.tv_content)).getText().toString());
    }
}
