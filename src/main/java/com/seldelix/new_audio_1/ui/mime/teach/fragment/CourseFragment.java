/*
 * Shows one course page built from a bundle of arguments: a background image, the second title, an
 * optional third title and the body text. After the first layout pass, it reports the background
 * view's on-screen position once to the registered PitchListener and then stops listening.
 * setListener must run before that first layout for the position to reach anyone.
 */
package com.seldelix.new_audio_1.ui.mime.teach.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.callback.PitchListener;
import com.seldelix.new_audio_1.databinding.FraCourseDetailBinding;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

public class CourseFragment extends BaseFragment<FraCourseDetailBinding, BasePresenter> {

    public static final String EXTRA_BG = "extra_bg_resources_id";
    public static final String EXTRA_TITLE_1 = "extra_title_1";
    public static final String EXTRA_TITLE_2 = "extra_title_2";
    public static final String EXTRA_TITLE_3 = "extra_title_3";
    public static final String EXTRA_CONTENT = "extra_content";
    PitchListener listener;

    public static CourseFragment newInstance(Bundle bundle) {
        CourseFragment fragment = new CourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            int bgRes = arguments.getInt(EXTRA_BG);
            String title1 = arguments.getString(EXTRA_TITLE_1);
            String title2 = arguments.getString(EXTRA_TITLE_2);
            String title3 = arguments.getString(EXTRA_TITLE_3);
            String content = arguments.getString(EXTRA_CONTENT);
            binding.ivTopBg.setImageResource(bgRes);
            binding.tvTitle.setText(title2);
            // The third title view becomes visible only when text is present; otherwise it keeps
            // the visibility the layout gives it.
            if (!TextUtils.isEmpty(title3)) {
                binding.tvTitl3.setVisibility(View.VISIBLE);
                binding.tvTitl3.setText(title3);
            }
            binding.tvContent.setText(content);

        }
        // The background view has no final position until layout, so its location is read in a
        // layout callback rather than directly in initView.
        binding.vBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // getLocationOnScreen fills this array with x at index 0 and y at index 1, in
                // screen pixels.
                int[] location = new int[2];
                binding.vBg.getLocationOnScreen(location);
                if (null != listener) {
                    listener.onPitches(location);
                }
                // Removing the callback here means the position is sent only once, on the first
                // layout pass, and not again on later relayouts.
                binding.vBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_course_detail;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
    }

    public void setListener(PitchListener listener) {
        this.listener = listener;
    }

    /**
     * Packs the five values under the EXTRA_ keys that initView reads back; passing a null or
     * empty title3 leaves the third title hidden.
     */
    public static CourseFragment newInstance(int bgRes, String title1, String title2, String title3, String content) {
        Bundle args = new Bundle();
        CourseFragment fragment = new CourseFragment();
        args.putInt(EXTRA_BG, bgRes);
        args.putString(EXTRA_TITLE_1, title1);
        args.putString(EXTRA_TITLE_2, title2);
        args.putString(EXTRA_TITLE_3, title3);
        args.putString(EXTRA_CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }
}
