/*
 * Binds each ChordEntity's Chord into a ChordView row. The first bind also registers a one-shot
 * global layout listener. That listener fills the shared location array with the ChordView's
 * on-screen position and passes it, with the view's measured height, to the LocationListener if
 * one is set. Because registration is guarded by location being null, only the first bound row is
 * ever measured while location stays non-null.
 */
package com.seldelix.new_audio_1.ui.mime.chord.adapter;

import android.content.Context;
import android.view.ViewTreeObserver;

import cio.tyqpoiv.vtbiop.R;

import com.example.guitar.chord.Chord;
import com.example.guitar.chord.ChordView;
import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ChordLearnAdapter extends BaseRecylerAdapter<ChordEntity> {
    private Context context;
    private BaseRecylerAdapter.OnItemButtonClickListener<ChordEntity> buttonClickListener;
    private LocationListener layoutListener;


    public void setLayoutListener(LocationListener l) {
        this.layoutListener = l;
    }

    /**
     * Null until the first bind. Once created, it marks that the layout listener was registered
     * and receives the screen coordinates, x at index 0 and y at index 1.
     */
    int[] location;

    public ChordLearnAdapter(Context context, List<ChordEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        Chord chord = mDatas.get(position).getChord();
        final ChordView chordView = (ChordView) holder.getView(R.id.chordView);
        chordView.setChord(chord);

        // Later binds skip this block, so recycled or scrolled rows never re-register or
        // re-measure.
        if (location == null) {
            location = new int[2];
            chordView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 获取控件的位置
                        chordView.getLocationOnScreen(location);
                        // The listener is read when layout happens, not when the row is bound, so
                        // a listener set between binding and layout still gets the callback.
                        if (layoutListener != null) {
                            layoutListener.onLocationMeasured(location, chordView.getMeasuredHeight());
                        }
                        // 移除监听器
                        chordView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
        }
    }

    public void setButtonClickListener(BaseRecylerAdapter.OnItemButtonClickListener<ChordEntity> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * Receives the adapter's own location array and the ChordView's measured height in pixels.
     */
    public interface LocationListener {
        void onLocationMeasured(int[] location, int height);
    }

}
