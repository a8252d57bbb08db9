/*
 * Binds course entries into rows showing title and content, styling each row by its unlock flag.
 */
package com.seldelix.new_audio_1.ui.mime.chord.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.entitys.ChordLearnCourseEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ChordLearnCourseAdapter extends BaseRecylerAdapter<ChordLearnCourseEntity> {

    private Context context;

    public ChordLearnCourseAdapter(Context context, List<ChordLearnCourseEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ChordLearnCourseEntity entity = mDatas.get(position);
        holder.setText(R.id.tv_title, entity.getTitle());
        holder.setText(R.id.tv_content, entity.getCourseContent());
        // Unlocked rows get white title text and a right arrow, while locked rows get bgcolor text
        // and a lock icon. Both branches set the colour and the icon on every bind, so a recycled
        // holder never keeps the previous row's look.
        holder.getTextView(R.id.tv_title).setTextColor(ContextCompat.getColor(context, entity.isUnlock() ? R.color.white : R.color.bgcolor));
        holder.setImageResource(R.id.iv_right, entity.isUnlock() ? R.mipmap.icon_arrow_right : R.mipmap.icon_lock);
    }
}
