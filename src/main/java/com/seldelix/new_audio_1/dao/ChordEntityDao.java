package com.seldelix.new_audio_1.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import com.seldelix.new_audio_1.entitys.ChordEntity;

import java.util.List;

@Dao
public interface ChordEntityDao {
    /**
     * One row a chord name (its first voicing), ordered by root group, then by type.
     */
    @Query("SELECT * FROM ChordEntity WHERE id IN (SELECT MIN(id) FROM ChordEntity GROUP BY name) ORDER BY groupId, id")
    List<ChordEntity> getGroupedChords();

    /**
     * One row a chord name, for the chord picker.
     */
    @Query("SELECT * FROM ChordEntity WHERE id IN (SELECT MIN(id) FROM ChordEntity GROUP BY name) ORDER BY groupId, id")
    List<ChordEntity> getAll();

    /**
     * The lowest id is the first voicing; returns null when no row has this name.
     */
    @Query("SELECT * FROM ChordEntity WHERE name = :name ORDER BY id LIMIT 1")
    ChordEntity findFirstByName(String name);

    /**
     * The voicings of a name, without their sub-shapes (subset = 1).
     */
    @Query("SELECT * FROM ChordEntity WHERE name = :name AND subset = 0 ORDER BY alternative, id")
    List<ChordEntity> queryByName(String name);

    /**
     * Only rows flagged collect = 1, in the same order as the directory.
     */
    @Query("SELECT * FROM ChordEntity WHERE collect = 1 ORDER BY groupId, id")
    List<ChordEntity> queryCollected();

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM ChordEntity WHERE id = :id")
    ChordEntity getChordById(int id);

    /**
     * The other shapes of one voicing: same name and alternative, another id.
     */
    @Query("SELECT * FROM ChordEntity WHERE name = :name AND alternative = :alternative AND id != :id ORDER BY id")
    List<ChordEntity> findByNameAlternativeExcludingId(int id, String name, int alternative);

    /**
     * Matches by primary key; a row missing from the table is left as is.
     */
    @Update
    void update(ChordEntity chordEntity);
}
