/*
 * Shows the voicings of one chord as pages in a ViewPager2, with a row of indicator dots kept in
 * step with the selected page. The chord arrives as the serialized "chord" extra. With type 1 only
 * that entity is shown; otherwise every stored entity with the same name is loaded on an io
 * thread, given its Chord model through ChordUtils, and handed to the adapter on the main thread.
 * Adapter buttons play a voicing through ChordPlayer, open a subset dialog, or toggle the
 * collected flag in the database. onDestroy unregisters the page callback, releases the player and
 * disposes the query.
 */
package com.seldelix.new_audio_1.ui.mime.chord;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import cio.tyqpoiv.vtbiop.R;

import com.blankj.utilcode.util.SizeUtils;
import com.example.guitar.chord.Chord;
import com.gyf.immersionbar.ImmersionBar;
import com.seldelix.new_audio_1.dao.DatabaseManager;
import com.seldelix.new_audio_1.databinding.ActivityChordBinding;
import com.seldelix.new_audio_1.dialog.ChordSubsetDialog;
import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.seldelix.new_audio_1.ui.mime.chord.lesson.ChordPlayer;
import com.seldelix.new_audio_1.ui.mime.chord.adapter.ChordViewAdapter;
import com.seldelix.new_audio_1.utils.ChordUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChordActivity extends BaseActivity<ActivityChordBinding, BasePresenter> {
    private ChordEntity chordEntity;
    private ChordViewAdapter adapter;
    private ChordPlayer chordPlayer;
    /**
     * Index of the dot last marked by onPageSelected; -1 until that callback first runs, so there
     * is nothing to unmark then.
     */
    private int lastIndex = -1;
    /**
     * Read from the "type" extra with default 0; ChordCollectActivity passes 1, ChordAllActivity
     * passes nothing.
     */
    private int type;
    /**
     * The voicing query, disposed with the screen.
     */
    private Disposable disposable;

    /**
     * Rebuilds the indicator row from scratch with one inflated dot per adapter item; with zero or
     * one item the row is left empty, so a single voicing shows no dots.
     */
    private void addDots() {
        binding.llDot.removeAllViews();
        if (adapter != null && adapter.getItemCount() > 1) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_chord_item_dot, binding.llDot, true);
                if (i == 0) {
                    view.setSelected(true);
                }
            }
        }

    }

    /**
     * Flips collect between 1 and 0 and writes the entity back through the DAO on the calling
     * thread, then redraws every page so the collect button follows. The toast message is chosen
     * from the value after the flip, so going from 0 to 1 shows the success text.
     */
    private void changeCollect(ChordEntity item) {
        item.setCollect(item.getCollect() == 1 ? 0 : 1);
        DatabaseManager.getInstance(VTBApplication.getContext()).getChordEntityDao().update(item);
        adapter.notifyDataSetChanged();
        ToastUtils.show(item.getCollect() == 1 ? "收藏成功" : "取消收藏");
    }

    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<ChordEntity>>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<ChordEntity>> emitter) throws Throwable {
                // Querying by the incoming chord's name gathers every voicing stored under that
                // name, including the entity that was passed in.
                List<ChordEntity> chordEntities = DatabaseManager.getInstance(VTBApplication.getContext())
                        .getChordEntityDao().queryByName(chordEntity.getName());

                List<ChordEntity> out = new ArrayList<>();
                for (ChordEntity c : chordEntities) {
                    // Each entity gets its Chord model built from its stored fields, because the
                    // play and subset buttons read item.getChord().
                    c.setChord(ChordUtils.fromChordEntity(c));
                    out.add(c);
                }
                // Only one list is emitted and onComplete is never called; errors are only printed.
                emitter.onNext(out);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ChordEntity>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        // Kept so onDestroy can dispose it; the stream never completes on its own.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<ChordEntity> chordEntities) {
                        // The adapter contents are replaced first because addDots sizes the dot
                        // row from the adapter's item count.
                        adapter.addAllAndClear(chordEntities);
                        addDots();
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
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
        binding.viewPage.registerOnPageChangeCallback(pageChangeCallback);
        // Moves the dot row below the chord diagram: y position plus diagram height plus the row's
        // own height, minus 8dp of overlap.
        adapter.setLayoutListener((location, height) -> {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.llDot.getLayoutParams();
            // Example: location[1] = 400, height = 600, measured row height = 20, and 8dp = 24px
            // at density 3 gives 400 + 600 + 20 - 24 = 996px of top margin.
            params.topMargin = location[1] + height + binding.llDot.getMeasuredHeight() - SizeUtils.dp2px(8);
            binding.llDot.setLayoutParams(params);
        });
        adapter.setButtonClickListener(new BaseRecylerAdapter.OnButtonClickListener<ChordEntity>() {
            @Override
            public void onButtonClick(View view, int position, ChordEntity item) {
                if (view.getId() == R.id.tv_play) {
                    // The selected state marks the button as playing until ChordPlayer calls
                    // onComplete, which clears it again.
                    view.setSelected(true);
                    chordPlayer.playChordSound(item.getChord().getFrets(), false, new ChordPlayer.PlaybackListener() {
                        @Override
                        public void onComplete() {
                            view.setSelected(false);
                        }
                    });
                } else if (view.getId() == R.id.tv_chord_subset) {
                    showChordSubsetDialog(item.getChord());
                } else if (view.getId() == R.id.tv_collect) {
                    changeCollect(item);
                }
            }
        });
    }

    ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Dots exist only when there are at least two pages and only after data has loaded;
            // the check keeps getChildAt from returning null for a page without a dot.
            if (position < binding.llDot.getChildCount()) {
                if (lastIndex != -1) {
                    binding.llDot.getChildAt(lastIndex).setSelected(false);
                }
                binding.llDot.getChildAt(position).setSelected(true);
                lastIndex = position;
            }
        }
    };


    @Override
    public void initView() {
        chordEntity = (ChordEntity) getIntent().getSerializableExtra("chord");
        type = getIntent().getIntExtra("type", 0);
        binding.includeTitleBar.setTitleStr(chordEntity.getName());
        adapter = new ChordViewAdapter(this, null, R.layout.layout_chord_view);
        binding.viewPage.setAdapter(adapter);
        chordPlayer = new ChordPlayer(this);
        if (type == 1) {//收藏入口，隐藏类型选择
            binding.tvType.setVisibility(View.INVISIBLE);
            List<ChordEntity> list = new ArrayList<>();
            // In this branch getData never runs, so the Chord model has to be built here before
            // the single-item list is handed to the adapter.
            chordEntity.setChord(ChordUtils.fromChordEntity(chordEntity));
            list.add(chordEntity);
            adapter.addAllAndClear(list);
        } else {
            // Any type other than 1 loads all voicings by name asynchronously; the pager stays
            // empty until onNext arrives.
            getData();
        }
    }

    @Override
    public void onClickCallback(View item) {
        if (item.getId() == R.id.ic_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_chord);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the callback so the pager no longer calls into this destroyed screen, and
        // releases the player's audio resources.
        binding.viewPage.unregisterOnPageChangeCallback(pageChangeCallback);
        if (chordPlayer != null) {
            chordPlayer.release();
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * The dialog plays whichever subset the user picks, using its frets and no completion
     * listener, so no button state is tracked for it.
     */
    private void showChordSubsetDialog(Chord chord) {
        ChordSubsetDialog dialog = new ChordSubsetDialog(mContext, chord, (view, subsetChord) -> {
            chordPlayer.playChordSound(subsetChord.getFrets(), false, null);
        });
        dialog.show();
    }
}
