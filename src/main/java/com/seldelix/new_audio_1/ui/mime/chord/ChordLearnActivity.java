/*
 * Steps through the chords of one lesson as ViewPager2 pages, with a dot row, the current chord's
 * name and a play button for the chord on screen. The course arrives as the "course" extra; its id
 * goes to ChordDataProvider on an io thread, and the result reaches the adapter on the main
 * thread. lastIndex ties pages, dots and playback together: onPageSelected moves it, and the play
 * button uses it to pick the entity to sound. onDestroy unregisters the page callback and releases
 * the player.
 */
package com.seldelix.new_audio_1.ui.mime.chord;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import cio.tyqpoiv.vtbiop.R;

import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.seldelix.new_audio_1.databinding.ActivityChordLearnBinding;
import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.seldelix.new_audio_1.entitys.ChordLearnCourseEntity;
import com.seldelix.new_audio_1.ui.mime.chord.lesson.ChordDataProvider;
import com.seldelix.new_audio_1.ui.mime.chord.lesson.ChordPlayer;
import com.seldelix.new_audio_1.ui.mime.chord.adapter.ChordLearnAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class ChordLearnActivity extends BaseActivity<ActivityChordLearnBinding, BasePresenter> {
    private ChordLearnCourseEntity courseEntity;
    private ChordLearnAdapter adapter;
    private ChordPlayer chordPlayer;
    /**
     * -1 until the lesson loads, then the index of the shown page; the play button acts only while
     * it lies within [0, item count).
     */
    private int lastIndex = -1;
    ChordDataProvider chordDataProvider;

    /**
     * Unlike the single-chord screen, one page is enough to get a dot here.
     */
    private void addDots() {
        binding.llDot.removeAllViews();
        if (adapter != null && adapter.getItemCount() > 0) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_chord_item_dot, binding.llDot, true);
                if (i == 0) {
                    view.setSelected(true);
                }
            }
        }
    }


    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<ChordEntity>>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<ChordEntity>> emitter) throws Throwable {
                // The lesson's chords are fetched by course id off the main thread; this observer
                // has no error handling, so a failure leaves the pager empty.
                emitter.onNext(chordDataProvider.getLessonChords(courseEntity.getId()));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ChordEntity>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<ChordEntity> chordEntities) {
                        adapter.addAllAndClear(chordEntities);
                        // Set to 0 before the dots are built so it matches the first page, letting
                        // the play button work before any swipe.
                        lastIndex = 0;
                        addDots();
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.viewPage.registerOnPageChangeCallback(pageChangeCallback);
        adapter.setLayoutListener((location, height) -> {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.llDot.getLayoutParams();
            params.topMargin = location[1] + height + binding.llDot.getMeasuredHeight() - SizeUtils.dp2px(8);
            binding.llDot.setLayoutParams(params);
        });
    }

    ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Resets the play button because any selected state belongs to the previous page's
            // chord.
            binding.ivPlay.setSelected(false);
            if (lastIndex != -1) {
                // Unmarks the previous page's dot; at -1 there is none to clear.
                binding.llDot.getChildAt(lastIndex).setSelected(false);
            }
            binding.llDot.getChildAt(position).setSelected(true);
            lastIndex = position;

            ChordEntity chordEntity = adapter.getItem(position);
            // The name label is updated from the adapter item at the new position, so it always
            // names the page on screen.
            binding.tvChordName.setText(chordEntity.getName());
        }
    };


    @Override
    public void initView() {
        courseEntity = (ChordLearnCourseEntity) getIntent().getSerializableExtra("course");
        binding.includeTitleBar.setTitleStr(courseEntity.getCourseContent());
        adapter = new ChordLearnAdapter(this, null, R.layout.layout_chord_learn_view);
        binding.viewPage.setAdapter(adapter);
        chordPlayer = new ChordPlayer(this);
        chordDataProvider = new ChordDataProvider();
        getData();
    }

    @Override
    public void onClickCallback(View item) {
        if (item.getId() == R.id.ic_back) {
            finish();
        } else if (item.getId() == R.id.iv_play) {
            if (lastIndex >= 0 && lastIndex < adapter.getItemCount()) {
                //播放当前和弦
                ChordEntity chordEntity = adapter.getItem(lastIndex);
                // Entities without a Chord model are skipped, and the button is not marked as
                // playing.
                if (chordEntity.getChord() != null) {
                    // Stays selected until ChordPlayer reports completion through the listener
                    // below.
                    binding.ivPlay.setSelected(true);
                    chordPlayer.playChordSound(chordEntity.getChord().getFrets(), true, new ChordPlayer.PlaybackListener() {
                        @Override
                        public void onComplete() {
                            binding.ivPlay.setSelected(false);
                        }
                    });
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_chord_learn);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the page callback and frees the player's audio resources once the screen is
        // destroyed.
        binding.viewPage.unregisterOnPageChangeCallback(pageChangeCallback);
        if (chordPlayer != null) {
            chordPlayer.release();
        }
    }
}
