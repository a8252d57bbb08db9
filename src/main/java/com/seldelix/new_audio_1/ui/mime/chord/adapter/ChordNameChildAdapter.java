/*
 * Lists chord type names and marks as selected at most one row, the one whose position equals
 * selectedPosition.
 */
package com.seldelix.new_audio_1.ui.mime.chord.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ChordNameChildAdapter extends BaseRecylerAdapter<ChordEntity> {


    /**
     * -1 matches no position, so no row is highlighted until selectPosition is called.
     */
    private int selectedPosition = -1;

    public ChordNameChildAdapter(Context context, List<ChordEntity> mData, @LayoutRes int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_title, getItem(position).getType());
         holder.getView(R.id.child_item).setSelected(selectedPosition == position);
    }

    /**
     * Rebinds the whole list so the old row loses the selected state and the new row gains it.
     * Passing -1 clears the highlight.
     */
    public void selectPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
