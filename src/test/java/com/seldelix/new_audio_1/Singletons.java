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
        // Not closed: a screen's io thread may still be opening it, and Room's close waits on that.
        Field db = DatabaseManager.class.getDeclaredField("instance");
        db.setAccessible(true);
        // With the instance set to null, the next getInstance builds a fresh one on the new
        // application and data folder.
        db.set(null, null);
        Field sound = SoundPlayManager.class.getDeclaredField("instance");
        sound.setAccessible(true);
        // The sample player is dropped the same way, so its pool belongs to the next test's
        // application.
        sound.set(null, null);
    }
}
