/*
 * Shared base for the tuner pages that holds the tone listener, the current instrument preset and
 * the auto flag. Subclasses call selectedTone to send a string's name and frequency in hertz to
 * the listener. They implement selectTone to highlight one button, or to clear every button when
 * given null.
 */
package com.seldelix.new_audio_1.ui.mime.tuner;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seldelix.new_audio_1.callback.InstrumentToneListener;
import com.seldelix.new_audio_1.entitys.InstrumentDetail;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

public abstract class BaseInstrumentFragment<BD extends ViewDataBinding, T extends BasePresenter> extends BaseFragment<BD, T> {
    private InstrumentToneListener listener;
    private InstrumentDetail instrument;
    public boolean isAuto = false;

    public InstrumentDetail getInstrumentDetail() {
        return instrument;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the page clears any highlighted button; the binding check skips this while the
        // view has not been created.
        if (hidden && binding != null) {
            selectTone(null);
        }
    }

    public void selectedTone(String toneName, double hz) {
        if (listener != null) {
            listener.onInstrumentTone(toneName, hz);
        }
    }

    public abstract void selectTone(View view);

    public void setAuto(boolean auto) {
        isAuto = auto;
    }

    public void setInstrumentDetail(InstrumentDetail instrumentDetail) {
        this.instrument = instrumentDetail;
    }

    public void setListener(InstrumentToneListener listener) {
        this.listener = listener;
    }
}
