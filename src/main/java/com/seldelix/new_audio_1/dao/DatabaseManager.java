/*
 * Room database for the ChordEntity, MusicChordEntity and CourseEntity tables, built once per
 * process and queried through one DAO per table, main thread included.
 */
package com.seldelix.new_audio_1.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.seldelix.new_audio_1.entitys.CourseEntity;
import com.seldelix.new_audio_1.entitys.MusicChordEntity;

@Database(entities = {ChordEntity.class, MusicChordEntity.class, CourseEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static final String DB_NAME = "guitar.db";
    // Volatile so a thread that skips the lock still sees a fully built database.
    private static volatile DatabaseManager instance;

    /**
     * Opens guitar.db in the app's databases folder, where DbUtils copies the bundled one; Room
     * copies it from the assets itself if it is not there yet.
     */
    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                // Rechecked under the lock so two threads that both saw null build only one
                // database.
                if (instance == null) {
                    // Built on the application context so the singleton does not hold on to the
                    // caller's activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, DB_NAME)
                            .createFromAsset(DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract ChordEntityDao getChordEntityDao();

    public abstract MusicChordEntityDao getMusicChordEntityDao();

    public abstract CourseDao getCourseDao();
}
