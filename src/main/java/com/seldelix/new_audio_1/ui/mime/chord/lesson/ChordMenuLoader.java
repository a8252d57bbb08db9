package com.seldelix.new_audio_1.ui.mime.chord.lesson;

import com.viterbi.common.base.BasePresenter;

/**
 * 加载目录
 */
public interface ChordMenuLoader extends BasePresenter {

    /**
     * 加载指法目录
     */
    void loadChordMenu();
}
