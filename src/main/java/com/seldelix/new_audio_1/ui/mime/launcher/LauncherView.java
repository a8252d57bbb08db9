/*
 * View contract; toMain starts the splash-then-main sequence.
 */
package com.seldelix.new_audio_1.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {

    void toMain();
}
