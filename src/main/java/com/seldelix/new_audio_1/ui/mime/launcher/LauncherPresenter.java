/*
 * Presenter contract, notified after consent or at once if already agreed.
 */
package com.seldelix.new_audio_1.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {

    void onPermissionsGranted();
}
