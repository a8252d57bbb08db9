/*
 * Runs a chord practice session that adds one chord per round. getData loads the course's chords
 * and, when there are at least two, introduces the first one; each Next tap that passes the login
 * check introduces the next chord until all chords of the round have been shown, then
 * startPractice quizzes them. In a round of n chords each chord is asked twice: the diagram is
 * shown and the user taps the matching name button. Finishing a round adds the next chord from
 * allData and starts its introduction; finishing the round that holds every chord opens the
 * completion dialog, which closes the screen. Fields index, currentPracticeNum,
 * currentPracticeIndex and currentPracticeCount carry this progress between the click handlers.
 */
package com.seldelix.new_audio_1.ui.mime.chord;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cio.tyqpoiv.vtbiop.R;

import com.blankj.utilcode.util.SizeUtils;
import com.example.guitar.chord.Chord;
import com.seldelix.new_audio_1.dialog.PracticeCompleteDialog;
import com.seldelix.new_audio_1.widget.chord.listener.ItemSelectListener;
import com.seldelix.new_audio_1.databinding.ActivityChordPracticeBinding;
import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.seldelix.new_audio_1.entitys.ChordLearnCourseEntity;
import com.seldelix.new_audio_1.ui.mime.chord.lesson.ChordDataProvider;
import com.seldelix.new_audio_1.ui.mime.chord.lesson.ChordPlayer;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChordPracticeActivity extends BaseActivity<ActivityChordPracticeBinding, BasePresenter> {

    private ChordLearnCourseEntity courseEntity;
    /**
     * Position in allData of the chord being introduced; -1 until data arrives.
     */
    private int index = -1;
    /**
     * How many chords, counted from the start of allData, belong to the current round; set to 2
     * when data loads and raised by one per finished round.
     */
    private int currentPracticeNum = 0;
    /**
     * Correct answers across all rounds; drives the progress bar.
     */
    private int currentPracticeCount;
    /**
     * Answers needed for the whole session, summed in getData and used as the progress bar
     * maximum.
     */
    private int totalPracticeNum;
    /**
     * Position of the chord being asked in the round's doubled quiz list.
     */
    private int currentPracticeIndex = 0;
    ChordDataProvider chordDataProvider;
    private ChordPlayer chordPlayer;

    private static final String TAG = "ChordPracticeActivity";

    /**
     * Chords of the course in provider order; this order decides which chord each round adds and
     * the order of the answer buttons.
     */
    List<ChordEntity> allData;

    /**
     * Buttons follow allData order while list holds the round's quiz order; each listener captures
     * list but reads currentPracticeIndex at click time. A right tap steps through list, and on
     * its last entry either finishes the session or opens the next round.
     */
    private void addChordSelectView(List<ChordEntity> list) {
        binding.llChordNameGroup.setVisibility(View.VISIBLE);
        binding.llChordNameGroup.removeAllViews();
        for (int i = 0; i < currentPracticeNum; i++) {
            // Labels show the full name; the same name in the tag is what gets compared.
            String name = allData.get(i).getName();
            View view = createChordSelectView(name);
            view.setTag(allData.get(i).getName());
            view.setOnClickListener(v -> {
                // Answers are matched by name, so two chords sharing a name would each be accepted
                // for the other.
                if (TextUtils.equals(list.get(currentPracticeIndex).getName(), (String) view.getTag())) {
                    Log.d(TAG, "addChordSelectView: " + list.get(currentPracticeIndex).getName() + " , 正确");
                    currentPracticeCount++;
                    showProgress();
                    if (currentPracticeIndex == list.size() - 1) {
                        if (currentPracticeNum == allData.size()) {//最后一项
                            ToastUtils.show("完成练习");
                            showCompleteDialog();
                        } else {
                            // index equals currentPracticeNum - 1 here, because practice only
                            // starts once every chord of the round was introduced, so the
                            // increment points at the chord the next round adds.
                            index++;
                            currentPracticeNum++;
                            showChord();
                        }

                    } else {
                        // Highlights the tapped button for 300 ms before the next chord is asked.
                        view.setSelected(true);
                        view.postDelayed(() -> {
                            view.setSelected(false);
                        }, 300);
                        currentPracticeIndex++;
                        showNextPracticeChord(list.get(currentPracticeIndex), view);
                    }
                } else {
                    // Disabled so the same wrong button can't be tapped again while
                    // startFailedAnim runs; its end listener re-enables it.
                    view.setEnabled(false);
                    startFailedAnim(view);
                    Log.d(TAG, "addChordSelectView: " + list.get(currentPracticeIndex).getName() + " , 错误");
                }
            });
            binding.llChordNameGroup.addView(view);
        }
    }

    @SuppressLint({"RestrictedApi", "WrongConstant"})
    private View createChordSelectView(String name) {
        LayoutInflater layoutInflater = LayoutInflater.from(ChordPracticeActivity.this);
        // Inflated without a parent, so its layout params are built here: wrap content, 5 dp left,
        // right and bottom margins, centred.
        TextView view = (TextView) layoutInflater.inflate(R.layout.layout_chord_select_press_btn, null, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = SizeUtils.dp2px(5);
        layoutParams.rightMargin = SizeUtils.dp2px(5);
        layoutParams.bottomMargin = SizeUtils.dp2px(5);
        layoutParams.gravity = Gravity.CENTER;
        view.setLayoutParams(layoutParams);
        view.setText(name);
        return view;
    }

    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<ChordEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ChordEntity>> emitter) throws Throwable {
                // courseEntity must already be set by initView; the provider is queried on an IO
                // thread and the result is handled on the main thread.
                emitter.onNext(chordDataProvider.getPracticeChords(courseEntity.getId()));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ChordEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<ChordEntity> list) {
                        allData = list;
                        // With zero or one chord nothing is shown, and the Next handler returns
                        // early because of its size guard.
                        if (list.size() > 1) {
                            index = 0;
                            currentPracticeNum = 2;
                            // 每轮练习当前所有和弦各两次，累计所有轮次的总次数
                            int num = list.size();
                            // Round n quizzes n chords twice each, for n from 2 up to the chord
                            // count; for 4 chords the total is 8 + 6 + 4 = 18.
                            while (num > 1) {
                                totalPracticeNum += (num * 2);
                                num--;
                            }
                            // The maximum is at least 4 here (two chords asked twice), so the
                            // division in showProgress never divides by zero.
                            binding.progressBar.setMax(totalPracticeNum);
                            showChord();
                        }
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
    /**
     * Introduction view: draws and plays the chord at index, shows its name and Next, and hides
     * the answer buttons until startPractice rebuilds them.
     */
    private void showChord() {
        showChord(allData.get(index).getChord());
        binding.tvChordName.setVisibility(View.VISIBLE);
        binding.tvNext.setVisibility(View.VISIBLE);
        binding.llChordNameGroup.setVisibility(View.INVISIBLE);
        binding.tvChordName.setText(allData.get(index).getName());
    }

    /**
     * Any item selection in the dialog closes this screen.
     */
    private void showCompleteDialog() {
        PracticeCompleteDialog dialog = new PracticeCompleteDialog(this, new ItemSelectListener() {
            @Override
            public void onItemSelected(View view, int position, Object data) {
                finish();
            }

        });
        dialog.show();
    }

    /**
     * Sets the diagram and tvName for the next question, then flips the diagram horizontally twice
     * over 1 s by animating scaleX through 1, -1, 1, -1, 1.
     */
    private void showNextPracticeChord(ChordEntity chordEntity, View view) {
        binding.chordView.setChord(chordEntity.getChord());
        binding.tvName.setText(chordEntity.getName());
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.chordView, "scaleX", 1f, -1f, 1f, -1f, 1f);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimator);
        animatorSet.setDuration(1000);
        animatorSet.start();
    }

    private void showProgress() {
        binding.progressBar.setProgress(currentPracticeCount);
        // Integer percentage, truncated: 7 correct of 18 gives 700 / 18 = 38%.
        int currentProgress = (currentPracticeCount * 100 / binding.progressBar.getMax());
        binding.tvProgress.setText(MessageFormat.format("{0}%", currentProgress));
    }

    private void startFailedAnim(View view) {
        // Shakes the chord diagram, not the tapped button, by 30 px either way over 500 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.chordView, "translationX", 0f, 30f, 0f, -30f, 0f, -30f, 0f, -30f, 0f, -30f, 0f);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setEnabled(true);
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimator);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    private void startPractice() {
        binding.tvChordName.setVisibility(View.INVISIBLE);
        binding.tvNext.setVisibility(View.INVISIBLE);
        // The subList is copied because it is a view of allData; shuffling it directly would
        // reorder allData and change later rounds and button order.
        List<ChordEntity> list = new ArrayList<>(allData.subList(0, currentPracticeNum));
        List<ChordEntity> newList = new ArrayList<>();
        if (currentPracticeNum > 2) {//第一次不乱序
            Collections.shuffle(list);
        }
        // The same order is appended twice, so each chord is asked twice in one fixed cycle;
        // shuffled [C, A, B] is asked as C, A, B, C, A, B.
        newList.addAll(list);
        newList.addAll(list);
        addChordSelectView(newList);
        // Reset before the first question; the button listeners built just above read this value
        // only when tapped.
        currentPracticeIndex = 0;
        showNextPracticeChord(newList.get(currentPracticeIndex), null);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void initView() {
        // The screen needs the "course" extra; getId and getTitle are called on it without a null
        // check.
        courseEntity = (ChordLearnCourseEntity) getIntent().getSerializableExtra("course");
        // replaceAll treats the prefix as a regex, which here has no special characters, and
        // removes it from the title.
        binding.includeTitleBar.setTitleStr(courseEntity.getTitle().replaceAll("和弦练习：", ""));
        chordPlayer = new ChordPlayer(this);
        chordDataProvider = new ChordDataProvider();

        getData();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.chordView) {
            // Tapping the diagram replays the chord currently drawn, if any.
            if (binding.chordView.getChord() != null) {
                chordPlayer.playChordSound(binding.chordView.getChord().getFrets(), true, null);
            }
        } else if (id == R.id.ic_back) {
            finish();
        } else if (id == R.id.tv_next) {
            // Advancing happens only inside checkLogin's onSuccess callback.
            CoreManager.getInstance().checkLogin(this, new CoreManager.LoginCallback() {
                @Override
                public void onSuccess() {
                    // Ignores taps before data loads or when the course has fewer than two chords.
                    if (allData == null || allData.size() <= 1) {
                        return;
                    }
                    // True once the last chord of the round has been introduced; in the first
                    // round index goes 0, then 1, and the tap at index 1 starts the quiz.
                    if (index + 1 == currentPracticeNum) {
                        startPractice();
                    } else {
                        index++;
                        showChord();
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_chord_practice);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.
                    SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if the screen is destroyed before initView created the player.
        if (chordPlayer != null) {
            chordPlayer.release();
        }
    }

    private void showChord(Chord chord) {
        // A null chord leaves the previous diagram shown and plays nothing.
        if (chord == null) {
            return;
        }
        binding.chordView.setChord(chord);
        // The sound is posted 300 ms after the diagram is set; tapping the diagram plays the same
        // frets immediately.
        binding.chordView.postDelayed(() -> chordPlayer.playChordSound(chord.getFrets(), true, null), 300);
    }
}
