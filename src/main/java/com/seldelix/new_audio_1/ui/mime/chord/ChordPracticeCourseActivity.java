/*
 * Shows the list of chord practice courses and opens a practice session when one is tapped.
 * initView sets up a vertical list with a 5 dp gap under each row, creates an empty adapter and
 * the data provider, then calls getData. getData fetches practice courses on an IO thread and
 * delivers them to the adapter on the main thread. bindEvent wires the back button and row clicks;
 * a tap starts ChordPracticeActivity with the tapped course under the "course" extra, which that
 * activity reads in its own initView.
 */
package com.seldelix.new_audio_1.ui.mime.chord;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cio.tyqpoiv.vtbiop.R;

import com.blankj.utilcode.util.SizeUtils;
import com.seldelix.new_audio_1.databinding.ActivityChordPracticeCourseBinding;
import com.seldelix.new_audio_1.entitys.ChordLearnCourseEntity;
import com.seldelix.new_audio_1.ui.mime.chord.lesson.ChordDataProvider;
import com.seldelix.new_audio_1.ui.mime.chord.adapter.ChordLearnCourseAdapter;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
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

public class ChordPracticeCourseActivity extends BaseActivity<ActivityChordPracticeCourseBinding, BasePresenter> {
    /**
     * Created in initView; bindEvent sets its click listener, so initView must have run before
     * bindEvent or that call throws a NullPointerException.
     */
    private ChordLearnCourseAdapter courseAdapter;

    /**
     * Created in initView before getData, because the IO-thread subscribe reads it.
     */
    ChordDataProvider chordDataProvider;

    /**
     * Emits the provider's list once; if the provider throws, onError only prints the error and
     * the list stays empty.
     */
    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<ChordLearnCourseEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ChordLearnCourseEntity>> emitter) throws Throwable {
                emitter.onNext(chordDataProvider.getPracticeCourses());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ChordLearnCourseEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<ChordLearnCourseEntity> list) {
                        // Delivered on the main thread through observeOn, so the adapter can
                        // update the RecyclerView directly.
                        courseAdapter.addAllAndClear(list);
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
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        courseAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ChordLearnCourseEntity>() {
            @Override
            public void onItemClick(View view, int position, ChordLearnCourseEntity entity) {
                entity.isUnlock();
                Intent intent = new Intent(mContext, ChordPracticeActivity.class);
                // ChordPracticeActivity reads this back with getSerializableExtra("course") and
                // uses its id and title, so the key and the entity type must match.
                intent.putExtra("course", entity);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // Converted to pixels once and captured by the decoration; every row, including the last,
        // gets this bottom offset.
        int space = SizeUtils.dp2px(5);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = space;
            }
        });
        // Starts with no rows; they arrive when getData delivers.
        courseAdapter = new ChordLearnCourseAdapter(this, null, R.layout.layout_chord_learn_course_item);
        binding.rv.setAdapter(courseAdapter);
        chordDataProvider = new ChordDataProvider();
        getData();
        CoreManager.getInstance().registerActivity(this);
    }



    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Only the back icon is handled; any other id routed here does nothing.
        if (id == R.id.ic_back) {
            finish();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_chord_practice_course);
        // setStatusBarColor exists from API 21; the layout flags let content extend under the
        // status bar, which is then made transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.
                    SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
