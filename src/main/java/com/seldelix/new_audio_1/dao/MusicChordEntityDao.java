/*
 * Room access to MusicChordEntity rows: all in id order, one by id, and single-row insert, update
 * and delete.
 */
package com.seldelix.new_audio_1.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.seldelix.new_audio_1.entitys.MusicChordEntity;

import java.util.List;

@Dao
public interface MusicChordEntityDao {
    @Query("SELECT * FROM MusicChordEntity ORDER BY id")
    List<MusicChordEntity> getAll();

    @Query("SELECT * FROM MusicChordEntity WHERE id = :id")
    MusicChordEntity getMusicChordById(int id);

    /**
     * Room's default conflict strategy aborts, so a clashing key makes the insert throw.
     */
    @Insert
    void insertChords(MusicChordEntity musicChordEntity);

    @Update
    void updateChords(MusicChordEntity musicChordEntity);

    @Delete
    void delete(MusicChordEntity musicChordEntity);
}
