package com.seldelix.new_audio_1.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * One score of the score list: its title and its page images, as the data server sends them.
 */
public class MusicPuEntity implements Serializable {
    private String title;
    private List<ContentBean> content;

    public String getTitle() {
        return title;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * This must stay Serializable too, or serializing a MusicPuEntity with pages fails.
     */
    public static class ContentBean implements Serializable {
        /** Address of one page image. */
        private String content;

        public String getContent() {
            return content;
        }
    }
}
