package com.seldelix.new_audio_1.ui.mime.chord.lesson;

import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;
import java.util.Map;

/**
 * 指法目录View接口
 */
public interface ChordMenuView extends BaseView {

    /**
     * 获取指法目录成功
     */
    void getChordMenuSuccess(Map<String, List<ChordEntity>> chordMenu);
}
