/*
 * Shows a fixed list of five sound-effect names and marks the one stored in Profile as selected. A
 * tap writes the tapped name back into Profile and closes the screen. The stored key is the
 * displayed string itself, so a saved value only matches when it equals a list entry exactly.
 * bindEvent uses the adapter and profile fields, so it relies on initView having created them
 * first.
 */
package com.seldelix.new_audio_1.ui.mime.setting;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cio.tyqpoiv.vtbiop.R;

import com.blankj.utilcode.util.SizeUtils;
import com.seldelix.new_audio_1.databinding.ActivityMetronomeSoundEffectBinding;
import com.seldelix.new_audio_1.ui.mime.setting.adapter.MetronomeSoundEffectAdapter;
import com.seldelix.new_audio_1.utils.Profile;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MetronomeSoundEffectActivity extends BaseActivity<ActivityMetronomeSoundEffectBinding, BasePresenter> {

    private MetronomeSoundEffectAdapter adapter;
    private Profile profile;

    @Override
    public void bindEvent() {

        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(View itemView, int position, String data) {
                profile.setAudioKey(data);
                // setSelectedIndex changes no view by itself, so the full refresh on the next line
                // is what redraws the highlight before the screen closes.
                adapter.setSelectedIndex(position);
                adapter.notifyDataSetChanged();
                finish();
            }
        });
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // Zero dp gives every row a bottom offset of 0, so this decoration adds no gap as written;
        // changing the argument spaces the rows.
        final int space = SizeUtils.dp2px(0);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = space;
            }
        });
        // Created with no data; the rows arrive later from getData through addAllAndClear.
        adapter = new MetronomeSoundEffectAdapter(this, null, R.layout.layout_sound_effect);
        binding.rv.setAdapter(adapter);

        profile = new Profile(mContext);
        getData();
    }

    private void getData() {
        List<String> list = new ArrayList<>();
        list.add("\u6728\u5757");
        list.add("\u4f4e\u97f3\u9f13");
        list.add("\u62cd\u624b");
        list.add("\u54cd\u68d2");
        list.add("\u7535\u5b50");
        String audioKey = profile.getAudioKey();
        // Only a stored key equal to one of the five names moves the highlight. Any other value,
        // null included, leaves the adapter's default index 0, the first row.
        if (list.contains(audioKey)) {
            int index = list.indexOf(audioKey);
            // The index is set before the rows are added, so the first bind of the rows already
            // shows the right selection.
            adapter.setSelectedIndex(index);
        }
        adapter.addAllAndClear(list);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ic_back) {
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_metronome_sound_effect);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
