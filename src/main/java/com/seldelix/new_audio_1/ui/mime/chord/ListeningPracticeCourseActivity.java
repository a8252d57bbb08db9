/*
 * Lists the practice courses and opens ListeningPracticeActivity for the tapped one, passing the
 * course entity as the "course" extra. The courses are read through ChordDataProvider on an io
 * thread. Their practice title prefix is swapped for the listening prefix, and the adapter is then
 * filled on the main thread. The subscription is kept in a field and disposed in onDestroy, so
 * results no longer reach the adapter after the screen closes.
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
import com.seldelix.new_audio_1.databinding.ActivityListeningPracticeCourseBinding;
import com.seldelix.new_audio_1.entitys.ChordLearnCourseEntity;
import com.seldelix.new_audio_1.ui.mime.chord.lesson.ChordDataProvider;
import com.seldelix.new_audio_1.ui.mime.chord.adapter.ChordLearnCourseAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;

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
 * 听力练习 选择课程界面
 */
public class ListeningPracticeCourseActivity extends BaseActivity<ActivityListeningPracticeCourseBinding,BasePresenter> {
    /**
     * Created with no data and filled when the background load delivers.
     */
    private ChordLearnCourseAdapter courseAdapter;
    ChordDataProvider chordDataProvider;
    /**
     * The course load, disposed with the screen.
     */
    private Disposable disposable;

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 5 dp gap below every item, including the last.
        int space = SizeUtils.dp2px(5);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = space;
            }
        });
        courseAdapter = new ChordLearnCourseAdapter(this,null,R.layout.layout_chord_learn_course_item);
        binding.rv.setAdapter(courseAdapter);
        chordDataProvider = new ChordDataProvider();
        getData();
    }

    private void getData() {

        // Emits the course list once and never calls onComplete; titles are changed in place on
        // the entities before they reach the adapter.
        Observable.create(new ObservableOnSubscribe<List<ChordLearnCourseEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ChordLearnCourseEntity>> emitter) throws Throwable {
                List<ChordLearnCourseEntity> courses = chordDataProvider.getPracticeCourses();
                for (ChordLearnCourseEntity course : courses) {
                    // Every occurrence of the practice prefix is replaced, so the opened screen
                    // receives the listening title; it strips either prefix anyway.
                    course.setTitle(course.getTitle().replaceAll("和弦练习：","听力练习："));
                }
                emitter.onNext(courses);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ChordLearnCourseEntity>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept only so that onDestroy can dispose it.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull List<ChordLearnCourseEntity> data) {
                        courseAdapter.addAllAndClear(data);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A load failure is only printed, and the list stays empty.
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
            public void onItemClick(View view, int p, ChordLearnCourseEntity item) {
                if (item.isUnlock()){

                }
                // The course travels as a Serializable extra under "course", the key that
                // ListeningPracticeActivity.initView reads and needs.
                Intent intent = new Intent(mContext,ListeningPracticeActivity.class);
                intent.putExtra("course", item);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        // Only the back button is handled here; course taps go through the adapter listener.
        switch (v.getId()){
            case R.id.ic_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_listening_practice_course);
        // On API 21 and later, content is laid out behind a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // disposable is still null if the screen is destroyed before the load subscribes.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
