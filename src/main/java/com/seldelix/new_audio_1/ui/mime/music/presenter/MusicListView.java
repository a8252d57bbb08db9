/*
 * Callback through which the presenter delivers the parsed score list to the screen.
 */
package com.seldelix.new_audio_1.ui.mime.music.presenter;

import com.seldelix.new_audio_1.entitys.MusicPuEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface MusicListView extends BaseView {
    void onListData(List<MusicPuEntity> musics);
}
