package com.seldelix.new_audio_1;

import com.example.guitar.SoundPlayManager;
import com.seldelix.new_audio_1.dao.DatabaseManager;

import java.lang.reflect.Field;

/**
 * The app's singletons outlive a Robolectric test, which gets a fresh application and data folder:
 * tests that open the database or play samples drop them afterwards, in an @After.
 */
public final class Singletons {
    private Singletons() {
    }

    public static void reset() throws Exception {
        Field db = DatabaseManager.class.getDeclaredField("instance");
        db.setAccessible(true);
        DatabaseManager manager = (DatabaseManager) db.get(null);
        if (manager != null) {
            manager.close();
        }
        db.set(null, null);
        Field sound = SoundPlayManager.class.getDeclaredField("instance");
        sound.setAccessible(true);
        sound.set(null, null);
    }
}
