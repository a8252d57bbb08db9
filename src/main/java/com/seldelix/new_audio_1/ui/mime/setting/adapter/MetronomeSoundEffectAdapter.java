/*
 * Renders each string as a row and marks at most one row selected by comparing the row's position
 * with selectedIndex. The index starts at 0, so the first row shows as selected until a caller
 * sets another value.
 */
package com.seldelix.new_audio_1.ui.mime.setting.adapter;

import android.content.Context;

import cio.tyqpoiv.vtbiop.R;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class MetronomeSoundEffectAdapter extends BaseRecylerAdapter<String> {

    private Context context;
    private int selectedIndex = 0;

    public MetronomeSoundEffectAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        holder.setText(R.id.tv_content, mDatas.get(position));
        holder.getView(R.id.tv_content).setSelected(selectedIndex == position);
    }

    /**
     * Stores the index only; callers must refresh the adapter themselves for any row to redraw.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
