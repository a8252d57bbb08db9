/*
 * Binds each ChordEntity's chord into a ChordView row with play, subset and collect buttons and a
 * collected marker. All three buttons report to the one OnItemButtonClickListener with the clicked
 * view, so the receiver tells them apart by view id. The first bind also registers a one-shot
 * layout listener that reports the first ChordView's screen position and height through
 * LocationListener.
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

public class ChordViewAdapter extends BaseRecylerAdapter<ChordEntity> {
    private Context context;
    private BaseRecylerAdapter.OnItemButtonClickListener<ChordEntity> buttonClickListener;
    private LocationListener layoutListener;


    public void setLayoutListener(LocationListener l) {
        this.layoutListener = l;
    }

    /**
     * Null until the first bind. Afterwards it marks that measuring was set up and holds the [x,
     * y] screen position.
     */
    int[] location;

    public ChordViewAdapter(Context context, List<ChordEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        Chord chord = mDatas.get(position).getChord();
        final ChordView chordView = (ChordView) holder.getView(R.id.chordView);
        chordView.setChord(chord);
        // A collect value of 1 selects tv_collect to show the chord as collected. Any other value
        // clears it, which also resets recycled rows.
        holder.getView(R.id.tv_collect).setSelected(mDatas.get(position).getCollect()==1);
        // Handlers are replaced on every bind and capture this row's position. The listener is
        // read at click time, so it can be set after the rows are bound.
        holder.getView(R.id.tv_play).setOnClickListener(v -> {
            if (buttonClickListener != null) {
                buttonClickListener.onButtonClick(v, position, mDatas.get(position));
            }
        });
        holder.getView(R.id.tv_chord_subset).setOnClickListener(v -> {
            if (buttonClickListener != null) {
                buttonClickListener.onButtonClick(v, position, mDatas.get(position));
            }
        });
        holder.getView(R.id.tv_collect).setOnClickListener(v -> {
            if (buttonClickListener != null) {
                buttonClickListener.onButtonClick(v, position, mDatas.get(position));
            }
        });


        // Only the first bound row is measured, because later binds find location already
        // non-null.
        if (location == null) {
            location = new int[2];
            chordView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 获取控件的位置
                    chordView.getLocationOnScreen(location);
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
     * Receives the [x, y] screen coordinates and the measured height in pixels of the first bound
     * ChordView.
     */
    public interface LocationListener {
        void onLocationMeasured(int[] location, int height);
    }

}
