/*
 * Shows course titles in a RecyclerView, each with one of ten bundled images picked at random and
 * loaded with Glide.
 */
package com.seldelix.new_audio_1.ui.mime.guitar.adapter;

import android.content.Context;

import cio.tyqpoiv.vtbiop.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelix.new_audio_1.entitys.CourseEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class CourseAdapter extends BaseRecylerAdapter<CourseEntity> {
    private Context context;
    List<Integer> images = new ArrayList<>(Arrays.asList(
            R.mipmap.ic_img1,
            R.mipmap.ic_img2,
            R.mipmap.ic_img3,
            R.mipmap.ic_img4,
            R.mipmap.ic_img5,
            R.mipmap.ic_img6,
            R.mipmap.ic_img7,
            R.mipmap.ic_img8,
            R.mipmap.ic_img9,
            R.mipmap.ic_img10
    ));

    public CourseAdapter(Context context, List<CourseEntity> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
        this.context = context;
    }

    /**
     * With ten images max is 9, so nextInt(10) gives 0 to 9; the list must not be empty, since
     * nextInt(0) throws.
     */
    public static int getRandomIndex(List<Integer> images) {
        Random rand = new Random();
        int max = images.size() - 1;
        int min = 0;
        // An index from min to max, both included.
        int randomNum = rand.nextInt(max - min + 1) + min;
        return randomNum;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        holder.setText(R.id.tv, mDatas.get(position).getTitle());
        // The image is picked again on every bind, so a row can show a different picture when it
        // scrolls back into view.
        int randomIndex = getRandomIndex(images);
        // Loads the drawable resource id at high priority, with all disk caching allowed.
        Glide.with(context)
                .load(images.get(randomIndex))
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getImageView(R.id.sjImg));
    }
}
