/*
 * Shows ChordEntity names in a RecyclerView and marks one row through the title view's selected
 * state. selectedIndex starts at 0, so the first row is marked until setSelectedIndex moves the
 * mark and redraws every row.
 */
package com.seldelix.new_audio_1.ui.mime.guitar.adapter;

import android.content.Context;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ChordListAdapter extends BaseRecylerAdapter<ChordEntity> {
    private Context context;
    private OnButtonClickListener<ChordEntity> buttonClickListener;
    private int selectedIndex = 0;

    public ChordListAdapter(Context context, List<ChordEntity> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
        this.context = context;
    }


    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        holder.setText(R.id.tv_title, mDatas.get(position).getName());
        // The selected state is what state-list colors or drawables on tv_title react to; only one
        // position matches at a time.
        holder.getView(R.id.tv_title).setSelected(selectedIndex == position);
    }

    public void setButtonClickListener(OnButtonClickListener<ChordEntity> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * An index outside the list marks no row.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }
}
