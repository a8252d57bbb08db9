/*
 * Presenter contract for the score list screen: one request to load entries.
 */
package com.seldelix.new_audio_1.ui.mime.music.presenter;

import com.viterbi.common.base.BasePresenter;

public interface MusicPresenter extends BasePresenter {
    void loadMusicList();
}
