/*
 * Binds each MusicPuEntity to one list row. The first entry of the entity's content list supplies
 * an image address, which Glide loads into the row's image view, and the entity title fills the
 * name text.
 */
package com.seldelix.new_audio_1.ui.mime.music.adapter;

import android.content.Context;

import cio.tyqpoiv.vtbiop.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelix.new_audio_1.entitys.MusicPuEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class MusicAdapter extends BaseRecylerAdapter<MusicPuEntity> {
    private Context context;

    public MusicAdapter(Context context, List<MusicPuEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MusicPuEntity entity = mDatas.get(position);
        // Assumes getContent() holds at least one part. An entity with an empty content list makes
        // get(0) throw while its row is bound.
        String iconUrl = entity.getContent().get(0).getContent();
        Glide.with(context)
                .load(iconUrl)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getImageView(R.id.musicImg));
        holder.setText(R.id.musicName, entity.getTitle());
    }
}
