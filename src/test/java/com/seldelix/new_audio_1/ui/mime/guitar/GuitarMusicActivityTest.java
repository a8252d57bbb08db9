/*
 * Robolectric tests of a saved song's row menu in GuitarMusicActivity, opened in select mode.
 * openMenuOf inserts a song named Old, opens the list with isSelect set to true and id set to 4,
 * and taps that row's menu icon. From the menu, edit goes through CreationMusicActivity and delete
 * goes through a confirm dialog. Both tests check the outcome in MusicChordEntityDao. They assume
 * three songs already exist and that the inserted song gets id 4.
 */
package com.seldelix.new_audio_1.ui.mime.guitar;

import static com.seldelix.new_audio_1.ui.mime.guitar.CreationMusicActivityTest.add;
import static com.seldelix.new_audio_1.ui.mime.guitar.CreationMusicActivityTest.drag;
import static com.seldelix.new_audio_1.ui.mime.guitar.GuitarActivityTest.frame;
import static com.seldelix.new_audio_1.ui.mime.guitar.GuitarActivityTest.row;
import static com.seldelix.new_audio_1.ui.mime.guitar.GuitarActivityTest.start;
import static com.seldelix.new_audio_1.ui.mime.guitar.GuitarActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_audio_1.Singletons;
import com.seldelix.new_audio_1.dao.DatabaseManager;
import com.seldelix.new_audio_1.dao.MusicChordEntityDao;
import com.seldelix.new_audio_1.entitys.MusicChordEntity;
import com.seldelix.new_audio_1.widget.view.drag.DragGridView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cio.tyqpoiv.vtbiop.R;

@RunWith(RobolectricTestRunner.class)
public class GuitarMusicActivityTest {

    /**
     * Set when the test instance is built, before any activity starts. JUnit builds a new instance
     * for each test method.
     */
    private final MusicChordEntityDao dao =
            DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getMusicChordEntityDao();

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    /**
     * Set by openMenuOf. The tests then read its started intents and its result from it.
     */
    private GuitarMusicActivity list;

    /** A saved song, the list as GuitarActivity's "select" opens it while showing that song, and its menu. */
    private RecyclerView openMenuOf(String chords) throws InterruptedException {
        // The intent below and the later getMusicChordById(4) assume this row gets id 4, after the
        // three existing songs.
        dao.insertChords(new MusicChordEntity("Old", chords, true));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuitarMusicActivity.class)
                .putExtra("isSelect", true).putExtra("id", 4);
        list = start(GuitarMusicActivity.class, intent);
        RecyclerView rows = list.findViewById(R.id.rv);
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        // Row 0 shows no menu icon, while row 3, the inserted song, has one to tap.
        assertEquals(View.INVISIBLE, row(rows, 0).findViewById(R.id.iv_right).getVisibility());
        row(rows, 3).findViewById(R.id.iv_right).performClick();
        frame();
        return rows;
    }

    @Test
    public void editRenamesAndReordersTheSong() throws Exception {
        openMenuOf("C maj,C m7,C maj7");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_edit).performClick();
        CreationMusicActivity edit = CreationMusicActivityTest.open(shadowOf(list).getNextStartedActivity());
        assertEquals("编辑音乐", GuitarActivityTest.text(edit.getWindow().getDecorView(), R.id.tv_title));
        DragGridView grid = edit.findViewById(R.id.drag_grid_view);
        waitFor(() -> grid.getAdapter().getCount() == 3);

        add(edit, 1); // C m7 is on the grid already
        assertEquals("C m7已出现在和弦面板中", ShadowToast.getTextOfLatestToast());
        View last = grid.getChildAt(2);
        // Drags the first cell, C maj, onto the centre of the last one, giving the order C m7, C
        // maj7, C maj asserted below.
        drag(grid, 0, last.getLeft() + last.getWidth() / 2f, last.getTop() + last.getHeight() / 2f);

        edit.findViewById(R.id.tv_confirm).performClick();
        frame();
        Dialog name = ShadowDialog.getLatestDialog();
        EditText text = name.findViewById(R.id.et_content);
        // The name dialog is prefilled with the song's current name.
        assertEquals("Old", text.getText().toString());
        text.setText("New");
        name.findViewById(R.id.tv_confirm).performClick();
        waitFor(edit::isFinishing);
        MusicChordEntity saved = dao.getMusicChordById(4);
        assertEquals("New", saved.getName());
        assertEquals("C m7,C maj7,C maj", saved.getChords());
        // The same id and still 4 songs show the edit updated the row in place instead of
        // inserting a new one.
        assertEquals(4, dao.getAll().size());
    }

    @Test
    public void deleteRemovesTheRowAndReportsItsId() throws Exception {
        RecyclerView rows = openMenuOf("C maj");
        // The first tv_delete is in the row menu and opens a second dialog, whose own tv_delete
        // confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        frame();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, dao.getAll().size());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The deleted id comes back as deleteId; -1 is only the default for when the extra is
        // absent.
        assertEquals(4, shadowOf(list).getResultIntent().getIntExtra("deleteId", -1));
    }
}
