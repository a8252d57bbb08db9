/*
 * Holds one chord course as a plain serializable object with an id, a title, its content text and
 * an unlock state. It is not a Room entity.
 */
package com.seldelix.new_audio_1.entitys;

import java.io.Serializable;

public class ChordLearnCourseEntity implements Serializable {
    private int id;
    private String title;
    private String courseContent;
    private boolean unlock;

    public String getCourseContent() {
        return courseContent;
    }

    public void setCourseContent(String courseContent) {
        this.courseContent = courseContent;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * Leaves the title and the content null and unlock false.
     */
    public ChordLearnCourseEntity() {
    }

    /**
     * Leaves unlock at false, so a course built this way starts locked until setUnlock is called.
     */
    public ChordLearnCourseEntity(int id, String title, String courseContent) {
        this.id = id;
        this.title = title;
        this.courseContent = courseContent;
    }

    public ChordLearnCourseEntity(int id, String title, String courseContent, boolean unlock) {
        this.id = id;
        this.title = title;
        this.courseContent = courseContent;
        this.unlock = unlock;
    }
}
