/*
 * Course tab: loads every course row from the local database off the main thread and shows them in
 * a two-column grid. Tapping a course opens CourseDetailActivity with its id, the head icon opens
 * MineActivity, and an ad for this tab is requested on each resume. The one-argument factory can
 * hide the header icon and status bar view.
 */
package com.seldelix.new_audio_1.ui.mime.main.fra;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cio.tyqpoiv.vtbiop.R;

import com.blankj.utilcode.util.SizeUtils;
import com.seldelix.new_audio_1.dao.DatabaseManager;
import com.seldelix.new_audio_1.databinding.FraMainThreeBinding;
import com.seldelix.new_audio_1.entitys.CourseEntity;
import com.seldelix.new_audio_1.ui.mime.guitar.adapter.CourseAdapter;
import com.seldelix.new_audio_1.ui.mime.main.MineActivity;
import com.seldelix.new_audio_1.ui.mime.teach.CourseDetailActivity;
import com.viterbi.basecore.AdPosition;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 课程
 */
public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {
    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    /**
     * The flag is stored under "hideTop"; initView reads it with false as default, and the
     * no-argument factory sets no arguments at all, so the header stays visible there.
     */
    public static ThreeMainFragment newInstance(boolean isHideTop) {
        ThreeMainFragment threeMainFragment = new ThreeMainFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("hideTop", isHideTop);
        threeMainFragment.setArguments(bundle);
        return threeMainFragment;
    }

    @Override
    public void initView() {
        //隐藏最上边的内容
        if (getArguments() != null) {
            boolean hideTop = getArguments().getBoolean("hideTop", false);
            binding.ivHead.setVisibility(hideTop ? View.GONE : View.VISIBLE);
            binding.statusBarView.setVisibility(hideTop ? View.GONE : View.VISIBLE);
        }

        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Only the bottom offset is set, so rows are 5 dp apart while the two columns get no extra
        // gap.
        int space = SizeUtils.dp2px(5);
        //设置Item 间距
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = space;
            }
        });
        // The adapter starts with no data; getData runs after it is attached, so the query result
        // always has an adapter to fill.
        courseAdapter = new CourseAdapter(requireContext(), null, R.layout.layout_course_item);
        binding.rv.setAdapter(courseAdapter);

        getData();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Only the course id is passed, under "courseId"; the detail screen receives nothing else
        // from here.
        courseAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<CourseEntity>() {
            @Override
            public void onItemClick(View view, int position, CourseEntity data) {
                Bundle bundle = new Bundle();
                bundle.putInt("courseId", data.getId());
                skipAct(CourseDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_head:
                skipAct(MineActivity.class);
                break;
        }
    }

    /**
     * Created in initView and used by bindEvent and getData, so bindEvent needs initView to have
     * run first.
     */
    private CourseAdapter courseAdapter;

    private void getData() {
        // The query runs on an io thread and its list is delivered on the main thread, where the
        // adapter may be updated. The emitter sends one list and never completes; an error is only
        // printed, leaving the grid empty.
        Observable.create(new ObservableOnSubscribe<List<CourseEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<CourseEntity>> emitter) throws Throwable {
                        emitter.onNext(DatabaseManager.getInstance(requireContext().getApplicationContext()).getCourseDao().queryAll());
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CourseEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<CourseEntity> courseEntities) {
                        // The whole query result is handed to the adapter in one call.
                        courseAdapter.addAllAndClear(courseEntities);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().showAd(getActivity(), AdPosition.TAB_THREE);
    }

}
