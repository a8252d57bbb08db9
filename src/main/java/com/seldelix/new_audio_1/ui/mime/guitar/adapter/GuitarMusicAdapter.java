/*
 * Binds each MusicChordEntity to a row showing its name and raw chord string. The row has a more
 * button that is visible only for editable entries. Clicks on that button go to the listener given
 * through setButtonClickListener, along with the row position and the entity.
 */
package com.seldelix.new_audio_1.ui.mime.guitar.adapter;

import android.content.Context;
import android.view.View;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.entitys.MusicChordEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class GuitarMusicAdapter extends BaseRecylerAdapter<MusicChordEntity> {
    private Context context;
    private OnButtonClickListener<MusicChordEntity> mButtonClickListener;

    public GuitarMusicAdapter(Context context, List<MusicChordEntity> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        final MusicChordEntity musicChordEntity = mDatas.get(position);
        holder.setText(R.id.tv_title, musicChordEntity.getName());
        holder.setText(R.id.tv_content, musicChordEntity.getChords());
        // INVISIBLE rather than GONE keeps the button's space, so rows line up whether or not they
        // are editable.
        holder.getView(R.id.iv_right).setVisibility(musicChordEntity.isEditable()?View.VISIBLE:View.INVISIBLE);
        // The listener is read at click time, so one set after binding still gets clicks; position
        // is the one captured at bind time.
        holder.getView(R.id.iv_right).setOnClickListener(view -> {
            if (mButtonClickListener != null) {
                mButtonClickListener.onButtonClick(view, position, musicChordEntity);
            }
        });
    }

    public void setButtonClickListener(OnButtonClickListener<MusicChordEntity> mButtonClickListener) {
        this.mButtonClickListener = mButtonClickListener;
    }
}
