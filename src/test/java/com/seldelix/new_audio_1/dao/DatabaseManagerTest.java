/*
 * Runs the chord DAO against the bundled database. The file is copied to the app's database path,
 * then read through DatabaseManager for a lookup by name, the grouped list, and the collected list
 * after an update. The @After drops the singletons so the next test opens a fresh copy.
 */
package com.seldelix.new_audio_1.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.seldelix.new_audio_1.Singletons;
import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.seldelix.new_audio_1.utils.DbUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    @Test
    public void bundledChordsAreReadAndCollected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As the launcher does: DbUtils copies the bundled file where Room opens it.
        String path = DbUtils.copyDBFile(app);
        // The returned path must equal Context.getDatabasePath for guitar.db, and a non-empty file
        // shows the copy was written.
        assertEquals(app.getDatabasePath("guitar.db").getPath(), path);
        assertTrue(new File(path).length() > 0);

        ChordEntityDao dao = DatabaseManager.getInstance(app).getChordEntityDao();
        // Worked value: C maj's first row has code x-3-2-0-1-0.
        assertEquals("x-3-2-0-1-0", dao.findFirstByName("C maj").getCode());

        List<ChordEntity> grouped = dao.getGroupedChords();
        List<String> roots = new ArrayList<>();
        HashSet<String> names = new HashSet<>();
        for (ChordEntity c : grouped) {
            // HashSet.add returns false on a repeat, so each name appears only once in the grouped
            // list.
            assertTrue(names.add(c.getName()));
            if (!roots.contains(c.getRoot())) {
                roots.add(c.getRoot());
            }
            // grouped by root: a root never comes back after another one
            assertEquals(c.getRoot(), roots.get(roots.size() - 1));
        }
        // These counts follow the bundled file: 38 grouped chords, with C as the first root.
        assertEquals(38, grouped.size());
        assertEquals("C", roots.get(0));

        ChordEntity g7 = dao.findFirstByName("G 7");
        // Collect is set to 1 and written back; the test expects no other collected chord in the
        // fresh copy, so the list holds exactly G 7.
        g7.setCollect(1);
        dao.update(g7);
        List<ChordEntity> collected = dao.queryCollected();
        assertEquals(1, collected.size());
        assertEquals("G 7", collected.get(0).getName());
    }
}
