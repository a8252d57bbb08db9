/*
 * Inserts a course row straight into the database and checks how CourseDetailActivity lays out
 * content whose text comes before its only image. In the content JSON, type "1" marks a text part
 * and type "0" an image URI. Even though the text comes first, the image view is placed at the top
 * and the text follows in one TextView.
 */
package com.seldelix.new_audio_1.ui.mime.teach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.Singletons;
import com.seldelix.new_audio_1.dao.DatabaseManager;
import com.seldelix.new_audio_1.ui.mime.main.fra.ThreeMainFragmentTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest {

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    @Test
    public void textBeforeTheOnlyImageIsKeptUnderTheHeader() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Writing through the open helper of the DatabaseManager singleton puts the row in the
        // database the activity reads; the courseId extra 9 selects it.
        DatabaseManager.getInstance(app).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO CourseEntity (id, title, content) VALUES (?, ?, ?)",
                new Object[]{9, "t", "[{\"type\":\"1\",\"content\":\"先看图\"},{\"type\":\"0\",\"content\":\"android.resource://cio.tyqpoiv.vtbiop/mipmap/ic_img9\"}]"});
        Intent intent = new Intent(app, CourseDetailActivity.class).putExtra("courseId", 9);
        LinearLayout parts = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get().findViewById(R.id.ll_container);
        ThreeMainFragmentTest.waitFor(() -> parts.getChildCount() == 2);
        assertTrue(parts.getChildAt(0) instanceof ImageView);
        // The single text part still ends with a newline, the separator that follows each text
        // part.
        assertEquals("先看图\n", ((TextView) parts.getChildAt(1)).getText().toString());
    }
}
