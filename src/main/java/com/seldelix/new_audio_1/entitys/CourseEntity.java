package com.seldelix.new_audio_1.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table whose parts are kept as JSON text in one column, not in a table of their own.
 */
@Entity
public class CourseEntity {
    /**
     * Not autoGenerate, so the caller must supply each id.
     */
    @PrimaryKey
    private int id;
    private String title;
    /**
     * A JSON array of {@link ContentBean} parts.
     */
    private String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * One part of a course: type "0" is an image URL, any other type is text.
     */
    public static class ContentBean {
        /**
         * This is a string, so compare it with "0", not with the number 0.
         */
        private String type;
        private String content;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }
}
