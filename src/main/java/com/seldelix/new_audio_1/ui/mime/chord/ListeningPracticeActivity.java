/*
 * Runs a chord ear-training session for one course, whose chords are loaded in the background
 * through ChordDataProvider. Chords are introduced one at a time with their names shown. After
 * each introduction phase comes a quiz on the chords introduced so far: each chord is asked twice,
 * and the user answers by tapping name buttons. A round starts with the first two chords and grows
 * by one chord after each quiz, until the course list is used up. The fields index,
 * currentPracticeNum, currentPracticeIndex and currentPracticeCount are shared between the
 * next-button handler, startPractice and the answer buttons, and together they mark where the
 * session stands.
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
import com.seldelix.new_audio_1.databinding.ActivityListeningPracticeBinding;
import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.seldelix.new_audio_1.entitys.ChordLearnCourseEntity;
import com.seldelix.new_audio_1.ui.mime.chord.lesson.ChordDataProvider;
import com.seldelix.new_audio_1.ui.mime.chord.lesson.ChordPlayer;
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

/**
 * 听力练习 界面
 */
public class ListeningPracticeActivity extends BaseActivity<ActivityListeningPracticeBinding,BasePresenter> {
    private static final String TAG = "ListeningPractice";
    private ChordPlayer chordPlayer;
    /**
     * Chords of the course in their fixed load order; stays null until the background load
     * delivers, and the first currentPracticeNum entries make up the current round.
     */
    List<ChordEntity> allData;
    private ChordLearnCourseEntity courseEntity;
    ChordDataProvider chordDataProvider;
    /**
     * Position in allData of the chord being introduced; stays -1 unless at least two chords
     * loaded.
     */
    private int index = -1;
    /**
     * Number of chords in the current round; starts at 2 and grows by one after each finished quiz
     * until it equals allData.size().
     */
    private int currentPracticeNum = 0;
    /**
     * Position in the doubled quiz list of the chord currently being asked.
     */
    private int currentPracticeIndex = 0;
    /**
     * Correct answers so far across all rounds; wrong taps do not count.
     */
    private int currentPracticeCount;
    /**
     * Progress bar maximum, accumulated once in onNext; the correct answers over all rounds add up
     * to exactly this, so the bar ends at 100%.
     */
    private int totalPracticeNum;

    @Override
    public void initView() {
        // The "course" extra must be present; without it this line throws. The practice or listening
        // prefix is stripped from the title for display.
        courseEntity = (ChordLearnCourseEntity)getIntent().getSerializableExtra("course");
        binding.includeTitleBar.setTitleStr(courseEntity.getTitle().replaceAll("和弦练习：|听力练习：",""));
        chordPlayer = new ChordPlayer(this);
        chordDataProvider = new ChordDataProvider();
        getData();
    }

    /**
     * Builds one answer button per chord in the round, labelled in allData order rather than in
     * the possibly shuffled quiz order, so the buttons keep a fixed layout between rounds.
     */
    private void addChordSelectView(List<ChordEntity> chordEntities) {
        binding.llChordNameGroup.setVisibility(View.VISIBLE);
        // Clears the previous round's buttons, otherwise they would stack up with the new ones.
        binding.llChordNameGroup.removeAllViews();
        for (int i = 0;i<currentPracticeNum;i++){
            String name = allData.get(i).getName();
            View chordSelectView = createChordSelectView(name);
            chordSelectView.setTag(allData.get(i).getName());
            chordSelectView.setOnClickListener(v -> {
                // The buttons are tagged with the full name, so the check compares full names.
                if (TextUtils.equals(chordEntities.get(currentPracticeIndex).getName(),(String)v.getTag())){
                    Log.d(TAG, "addChordSelectView: "+chordEntities.get(currentPracticeIndex).getName()+" , 正确");
                    currentPracticeCount++;
                    showProgress();
                    // Last quiz item of the round: either the whole course is done, or the next
                    // chord is introduced. Example with 3 chords: after the 2-chord quiz, index
                    // goes from 1 to 2 and currentPracticeNum from 2 to 3, chord 2 is shown, and
                    // the next tap on tv_next starts a 3-chord quiz.
                    if (currentPracticeIndex == chordEntities.size() -1){
                        if (currentPracticeNum == allData.size()){
                            ToastUtils.showShort("完成练习");
                            showCompleteDialog();
                            return;
                        }
                        index++;
                        currentPracticeNum++;
                        showChord();
                        return;
                    }
                    // A correct answer that is not the last one flashes the button as selected for
                    // 300 ms; the pre-increment then moves to the next quiz chord before it is
                    // shown.
                    v.setSelected(true);
                    v.postDelayed(()->{
                        v.setSelected(false);
                    },300);
                    showNextPracticeChord(chordEntities.get(++currentPracticeIndex),v);
                    return;
                }
                // Wrong answer: the button is disabled until the shake animation ends and
                // re-enables it, and currentPracticeIndex stays the same, so the same chord is
                // still asked.
                v.setEnabled(false);
                startFailedAnim(v);
                Log.d(TAG, "addChordSelectView: "+chordEntities.get(currentPracticeIndex).getName()+" , 错误");
            });
            binding.llChordNameGroup.addView(chordSelectView);
        }
    }

    /**
     * Inflates the button layout, whose root must be a TextView because of the cast, and centres
     * it with 5 dp margins on the left, right and bottom.
     */
    @SuppressLint({"RestrictedApi", "WrongConstant"})
    private View createChordSelectView(String text) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_chord_select_press_btn,null,false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = SizeUtils.dp2px(5);
        layoutParams.rightMargin = SizeUtils.dp2px(5);
        layoutParams.bottomMargin = SizeUtils.dp2px(5);
        layoutParams.gravity = Gravity.CENTER;
        view.setLayoutParams(layoutParams);
        TextView tv = (TextView) view;
        tv.setText(text);
        return view;
    }

    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<ChordEntity>>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ChordEntity>> emitter) throws Throwable {

                // Emits a single list and never calls onComplete; the read runs on the io thread,
                // and the list is delivered on the main thread, where the views are touched.
                emitter.onNext(chordDataProvider.getPracticeChords(courseEntity.getId()));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ChordEntity>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<ChordEntity> chords) {
                        allData = chords;
                        // With fewer than two chords nothing is shown and index stays -1; tv_next
                        // also ignores taps in that case.
                        if (chords.size()>1){
                            index = 0;
                            // index starts at 0 while the round size is 2, so chords 0 and 1 are
                            // introduced one by one before the first quiz.
                            currentPracticeNum = 2;
                            // Each round with i chords asks each of them twice, and rounds run
                            // from the full list down to 2 chords. With 4 chords the total is
                            // 8+6+4 = 18 correct answers.
                            for (int i = chords.size(); i > 1; i--) {
                                totalPracticeNum += i*2;
                            }
                            binding.progressBar.setMax(totalPracticeNum);
                            showChord();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Introduction mode: shows the name and the next button and hides the answer buttons; index
     * must be a valid position in allData.
     */
    private void showChord() {
        showChord(allData.get(index).getChord());
        binding.tvChordName.setVisibility(View.VISIBLE);
        binding.tvNext.setVisibility(View.VISIBLE);
        binding.llChordNameGroup.setVisibility(View.INVISIBLE);
        binding.tvChordName.setText(allData.get(index).getName());
    }

    private void showCompleteDialog() {
        // Any selection in the dialog closes the screen.
        new PracticeCompleteDialog(this,new ItemSelectListener() {
            @Override
            public void onItemSelected(View view, int position, Object data) {
                finish();
            }
        }).show();
    }

    /**
     * Loads the asked chord into the diagram, plays it after 300 ms, and flips ivIcon horizontally
     * through scaleX 1, -1, 1, -1, 1 over one second as a cue.
     */
    private void showNextPracticeChord(ChordEntity chord,View selectView) {
        binding.chordView.setChord(chord.getChord());
        binding.tvName.setText(chord.getName());
        binding.chordView.postDelayed(()->{
            chordPlayer.playChordSound(chord.getChord().getFrets(), true, null);
        },300);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.ivIcon,"scaleX",1f,-1f,1f,-1f,1f);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimator);
        animatorSet.setDuration(1000).start();
    }

    private void showProgress() {
        // The maximum is nonzero before any answer is possible, because answer buttons appear only
        // after a load with at least two chords.
        binding.progressBar.setProgress(currentPracticeCount);
        // This is integer division, so the percentage rounds down. For example, 5*100/18 gives 27.
        int currentProgress = currentPracticeCount*100/binding.progressBar.getMax();
        binding.tvProgress.setText(MessageFormat.format("{0}%", currentProgress));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.ic_back:
                finish();
                break;
            // Tapping the icon or the diagram replays whatever chord the diagram currently holds.
            case R.id.iv_icon:
            case R.id.chordView:
                if (binding.chordView.getChord() != null){
                    chordPlayer.playChordSound(binding.chordView.getChord().getFrets(),true,null);
                }
                break;
            case R.id.tv_next:
                if (allData != null && allData.size()>1){
                    // Once the round's last chord (index == currentPracticeNum - 1) has been
                    // introduced, the next tap starts the quiz instead of advancing.
                    if (index+1 == currentPracticeNum){
                        startPractice();
                        return;
                    }
                    index++;
                    showChord();
                }
                break;
        }
    }

    /**
     * Shakes ivIcon sideways for 500 ms and re-enables the wrongly tapped button when the
     * animation ends.
     */
    private void startFailedAnim(View clickView) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.ivIcon,"translationX",0f,30f,0f,-30f,0f,-30f,0f
        ,-30f,0f,-30f,0f);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                clickView.setEnabled(true);
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimator);
        animatorSet.setDuration(500).start();
    }

    private void startPractice() {
        binding.tvChordName.setText("?");
        binding.tvChordName.setVisibility(View.VISIBLE);
        binding.tvNext.setVisibility(View.INVISIBLE);
        // Works on a copy, so shuffling leaves allData's order unchanged; button labels and
        // introductions still use that order.
        List<ChordEntity> datas = new ArrayList<>(allData.subList(0,currentPracticeNum));
        List<ChordEntity> chordEntities = new ArrayList<>();
        if (currentPracticeNum>2){//只有两个和弦必须随机过，屏蔽掉打乱顺序
            Collections.shuffle(datas);
        }
        // Adding the same list twice asks each chord twice, in the same order on both passes: a
        // round shuffled to C, A, B is asked as C, A, B, C, A, B.
        chordEntities.addAll(datas);
        chordEntities.addAll(datas);
        addChordSelectView(chordEntities);
        // Must be reset before the first chord is asked, because the button handler reads it to
        // find the expected answer.
        currentPracticeIndex = 0;
        showNextPracticeChord( chordEntities.get(0),null);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_listening_practice);
        // On API 21 and later, content is laid out behind a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // chordPlayer is still null if the screen is destroyed before initView runs.
        if (chordPlayer != null){
            chordPlayer.release();
        }
    }

    /**
     * A null chord leaves the diagram unchanged and plays nothing; otherwise playback starts 300
     * ms after the chord is set.
     */
    private void showChord(Chord chord) {
        if (chord != null){
            binding.chordView.setChord(chord);
            binding.chordView.postDelayed(()->{
                chordPlayer.playChordSound(chord.getFrets(), true, null);
            },300);
        }
    }
}
