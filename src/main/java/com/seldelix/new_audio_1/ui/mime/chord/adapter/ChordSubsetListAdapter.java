/*
 * Binds a list of Chord objects straight into ChordView rows, one chord per row. Unlike the
 * entity-based chord adapters, it has no click wiring in convert and no layout measuring.
 */
package com.seldelix.new_audio_1.ui.mime.chord.adapter;

import android.content.Context;

import cio.tyqpoiv.vtbiop.R;

import com.example.guitar.chord.Chord;
import com.example.guitar.chord.ChordView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ChordSubsetListAdapter extends BaseRecylerAdapter<Chord> {
    private Context context;
    private BaseRecylerAdapter.OnItemButtonClickListener<Chord> buttonClickListener;

    public ChordSubsetListAdapter(Context context, List<Chord> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        // The data items are Chord objects themselves, so no entity has to be unwrapped.
        Chord chord = mDatas.get(position);
        ChordView chordView = (ChordView) holder.getView(R.id.chordView);
        chordView.setChord(chord);
    }

    public void setButtonClickListener(BaseRecylerAdapter.OnItemButtonClickListener<Chord> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

}
