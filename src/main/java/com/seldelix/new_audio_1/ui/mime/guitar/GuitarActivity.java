/*
 * Shows a chord panel above a guitar fretboard view for one stored piece of music picked from the
 * music list. After a login check, the more button opens a popup that either starts the creation
 * screen or launches the music list for a pick. The returned intent holds either the chosen music
 * or the id of one that was deleted. setMusicChordEntity updates the title and asks ChordLoader
 * for the chords, which come back through onGuitarChord as one button per chord. Tapping a button
 * puts that chord's frets on the fretboard.
 */
package com.seldelix.new_audio_1.ui.mime.guitar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cio.tyqpoiv.vtbiop.R;

import com.blankj.utilcode.util.SizeUtils;
import com.example.guitar.chord.Chord;
import com.seldelix.new_audio_1.popup.MorePopup;
import com.seldelix.new_audio_1.databinding.ActivityGuitarBinding;
import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.seldelix.new_audio_1.entitys.MusicChordEntity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.text.MessageFormat;
import java.util.List;

public class GuitarActivity extends BaseActivity<ActivityGuitarBinding, BasePresenter> implements ChordLoader.OnChordLoadListener {
    private ChordLoader chordLoader;
    /**
     * Music currently on the panel, null when none; its id is sent to the music list and compared
     * with a returned deleteId.
     */
    private MusicChordEntity musicChordEntity;
    /**
     * Registered as a field so it exists before the activity starts, as the AndroidX result API
     * requires. A returned data extra replaces the shown music. Otherwise a deleteId equal to the
     * shown music's id clears the panel; a missing deleteId reads as -1.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null) {
                        if (result.getData().getSerializableExtra("data") != null) {
                            setMusicChordEntity((MusicChordEntity) result.getData().getSerializableExtra("data"));
                        } else if (musicChordEntity != null && musicChordEntity.getId() == result.getData().getIntExtra("deleteId", -1)) {
                            setMusicChordEntity(null);
                        }
                    }
                }
            });

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void initView() {
        // No music is loaded at start; the panel fills only after a pick returns.
        chordLoader = new ChordLoader(this);

    }

    /**
     * Clears and rebuilds the button row, so no buttons from the previous music are left behind.
     */
    private void addChordView(List<ChordEntity> chordList) {
        binding.llChordNameGroup.removeAllViews();
        for (ChordEntity chord : chordList) {
            // Labels show the full name, so "C maj" and "C m7" stay apart.
            View v = createChordSelectView(chord.getChord().getName());
            // The tag carries the Chord, so the click handler reads the frets from the tapped view
            // itself.
            v.setTag(chord.getChord());
            v.setOnClickListener(v1 -> {
                binding.guitarView.setFrets(((Chord) v1.getTag()).getFrets());
            });
            binding.llChordNameGroup.addView(v);
        }
    }

    /**
     * Inflates without a parent, so the layout params are set by hand: 2 dp on each side, 5 dp
     * below, centered in the row.
     */
    @SuppressLint({"RestrictedApi", "WrongConstant"})
    private View createChordSelectView(String chordName) {
        TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_chord_select_press_btn, null, false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = SizeUtils.dp2px(2);
        lp.rightMargin = SizeUtils.dp2px(2);
        lp.bottomMargin = SizeUtils.dp2px(5);
        lp.gravity = Gravity.CENTER;
        view.setLayoutParams(lp);
        view.setText(chordName);
        return view;
    }

    /**
     * Back closes the screen; the more popup is offered only after the login check passes.
     */
    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ic_back) {
            finish();
        } else if (id == R.id.iv_more) {
            CoreManager.getInstance().checkLogin(this, new CoreManager.LoginCallback() {
                @Override
                public void onLoginSuccess() {
                    showMoreDialog();
                }
            });
        }
    }

    private void rotationAnim(boolean rotation) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.ivMore, "rotation", rotation ? 90 : 0, rotation ? 0 : 90);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.ivMore.setVisibility(rotation ? View.VISIBLE : View.INVISIBLE);
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        animatorSet.playTogether(objectAnimator);  //设置动画
        animatorSet.setDuration(200); //设置动画时间
        animatorSet.start(); //动画启动执行
        if (rotation) {
            binding.ivMore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_guitar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//21表示Android 5.0
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Chords loaded for setMusicChordEntity arrive here and become buttons.
     */
    @Override
    public void onGuitarChord(List<ChordEntity> list) {
        addChordView(list);
    }

    /**
     * A non-null music updates the title and loads its chords; null resets the title to its empty
     * form, removes all buttons and clears the fretboard frets.
     */
    private void setMusicChordEntity(MusicChordEntity musicChordEntity) {
        this.musicChordEntity = musicChordEntity;
        if (musicChordEntity != null) {
            binding.tvMusicName.setText(MessageFormat.format("和弦面板「{0}]", musicChordEntity.getName()));
            chordLoader.loadChords(musicChordEntity);
        } else {
            binding.tvMusicName.setText("和弦面板「{空}]");
            binding.llChordNameGroup.removeAllViews();
            binding.guitarView.setFrets(null);
        }
    }

    /**
     * The more icon stays hidden while the popup is open and comes back on dismiss.
     */
    private void showMoreDialog() {
        MorePopup popup = new MorePopup(this, new MorePopup.Listener() {
            @Override
            public void onCreation() {
                // Starts the creation screen without a musicId, so it opens in create mode.
                skipAct(CreationMusicActivity.class);
            }

            @Override
            public void onSelectMusic() {
                Intent intent = new Intent(mContext, GuitarMusicActivity.class);
                // isSelect and the current id go to the list; its answer comes back through
                // launcher.
                intent.putExtra("isSelect", true);
                if (musicChordEntity != null) {
                    intent.putExtra("id", musicChordEntity.getId());
                }
                launcher.launch(intent);
            }

            @Override
            public void onDismiss() {
                binding.ivMore.setVisibility(View.VISIBLE);
            }
        });

        popup.show(binding.ivMore);
        binding.ivMore.setVisibility(View.INVISIBLE);
    }

    /**
     * Back presses do nothing here; the screen is left through the back icon.
     */
    @Override
    public void onBackPressed() {
    }
}
