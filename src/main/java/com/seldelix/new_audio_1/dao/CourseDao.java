/*
 * Room reads of CourseEntity rows: all of them in id order, or one by id.
 */
package com.seldelix.new_audio_1.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.seldelix.new_audio_1.entitys.CourseEntity;

import java.util.List;

@Dao
public interface CourseDao {
    @Query("SELECT * FROM CourseEntity ORDER BY id")
    List<CourseEntity> queryAll();

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM CourseEntity WHERE id = :id")
    CourseEntity getCourseById(int id);
}
