/*
 * Runs the metronome tab. initView creates a MetronomeController and a MetronomeNoteController,
 * routes each beat from the first to the second for highlighting, and fills the BPM dial and
 * labels. Taps and dial moves change the meter or tempo and push the same value to the label, the
 * dial and the controller together. Playback is toggled only after a CoreManager login succeeds.
 * The lifecycle methods reload the sample on resume, save the BPM and stop playback on pause, and
 * release the controller on destroy.
 */
package com.seldelix.new_audio_1.ui.mime.main.fra;

import static android.content.ContentValues.TAG;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.databinding.FraMainFiveBinding;
import com.seldelix.new_audio_1.dialog.BpmDialog;
import com.seldelix.new_audio_1.ui.mime.main.MineActivity;
import com.seldelix.new_audio_1.ui.mime.metronome.helper.MetronomeController;
import com.seldelix.new_audio_1.ui.mime.metronome.helper.MetronomeNoteController;
import com.seldelix.new_audio_1.ui.mime.metronome.MetronomeCourseActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.AdPlacement;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

//节拍器
public class FiveMainFragment extends BaseFragment<FraMainFiveBinding, BasePresenter> {

    /**
     * changeBeat reads beats per bar from the first character only, so "6/8" gives 6; every entry
     * must keep a single-digit numerator.
     */
    private String[] meters = {
            "2/2", "3/4", "4/4", "4/8", "6/8"
    };
    /**
     * Index 2 shows "4/4" at start, but the note row's beat count in initView comes from the
     * controller's getBeatsPerBar(), not from this label.
     */
    private int meterIndex = 2;

    /**
     * Created in initView; onPause and onClickCallback use it without a null check, so initView
     * must have run first.
     */
    private MetronomeController metronomeController;
    private MetronomeNoteController noteController;

    public static FiveMainFragment newInstance() {
        FiveMainFragment fragment = new FiveMainFragment();
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_five;
    }

    @Override
    public void initView() {
        metronomeController = new MetronomeController(requireContext());
        metronomeController.init();
        // The listener captures the field rather than the object, so noteController must be
        // assigned before the first beat fires; it is set just below, before any start.
        metronomeController.setListener(beat -> {
            noteController.highlightBeat(beat);
        });

        noteController = new MetronomeNoteController(requireContext(), binding);

        // Sizes the note row to the controller's current bar length before any meter change.
        noteController.setBeatCount(metronomeController.getBeatsPerBar());
        // The dial's 60–400 bounds match the clamp in changeBpm, so the buttons and the dial agree
        // on the range.
        binding.rotateView.setRange(60, 400, metronomeController.getBpm());
        binding.tvBpmValue.setText(String.valueOf(metronomeController.getBpm()));
        binding.tvMeterValue.setText(meters[meterIndex]);


    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // The label follows every move of the dial, but the controller only gets the tempo when
        // finish is true, so dragging does not retune playback mid-gesture.
        binding.rotateView.setOnTempChangeListener((temp, finish) -> {
            binding.tvBpmValue.setText(String.valueOf(temp));
            if (finish) {
                metronomeController.setBpm(temp);
            }
        });
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_meter_note_reduce: // 拍号 -
                meterIndex--;
                changeBeat();
                break;

            case R.id.iv_meter_note_add: // 拍号 +
                meterIndex++;
                changeBeat();
                break;
            case R.id.iv_bpm_reduce: // BPM -
                changeBpm(false);
                break;

            case R.id.iv_bpm_add: // BPM +
                changeBpm(true);
                break;
            case R.id.v_metronome_play:
                // The toggle runs only from onSuccess; if login never succeeds, play state and
                // icon stay as they are.
                CoreManager.getInstance().login(getActivity(), new CoreManager.LoginCallback() {
                    @Override
                    public void onSuccess() {
                        changePlay();
                    }
                });

                break;
            case R.id.tv_bpm_value:
                // The dialog hands back a string that is parsed with Integer.parseInt, so a
                // non-numeric value would throw; this path applies no 60–400 clamp.
                new BpmDialog(requireContext(), lastSelectedValue -> {
                    int newBpm = Integer.parseInt(lastSelectedValue);
                    binding.tvBpmValue.setText(String.valueOf(newBpm));
                    binding.rotateView.setValue(newBpm);
                    metronomeController.setBpm(newBpm);
                }).show();

                break;
            case R.id.iv_head:
                skipAct(MineActivity.class);
                break;
            case R.id.tv_jc:
                skipAct(MetronomeCourseActivity.class);
                break;
        }
    }


    /**
     * Steps the tempo by one and clamps it: at 400, plus gives 401 and then 400; at 60, minus
     * gives 59 and then 60.
     */
    private void changeBpm(boolean isAdd) {
        int currentBpm = metronomeController.getBpm();
        if (isAdd) {
            currentBpm += 1;
        } else {
            currentBpm -= 1;
        }

        if (currentBpm < 60) {
            currentBpm = 60;
        } else if (currentBpm > 400) {
            currentBpm = 400;
        }

        binding.tvBpmValue.setText(String.valueOf(currentBpm));
        binding.rotateView.setValue(currentBpm);
        metronomeController.setBpm(currentBpm);
    }

    /**
     * Wraps the index both ways: 5 becomes 0 ("2/2") and -1 becomes 4 ("6/8"). Both controllers
     * then get the same beat count, so highlighting and playback stay in step.
     */
    private void changeBeat() {
        if (meterIndex >= meters.length) {
            meterIndex = 0;
        } else if (meterIndex < 0) {
            meterIndex = meters.length - 1;
        }
        binding.tvMeterValue.setText(meters[meterIndex]);
        int beats = Integer.parseInt(meters[meterIndex].substring(0, 1));

        noteController.setBeatCount(beats);
        metronomeController.setBeatsPerBar(beats);
    }

    /**
     * The controller's playing flag decides the direction, so the button and onPause share one
     * source of truth.
     */
    private void changePlay() {
        if (metronomeController.playing) {
            stopMetronome();
        } else {
            startMetronome();
        }
    }

    /**
     * setCompoundDrawables draws using the drawable's bounds, so they are set from its intrinsic
     * size first; the screen is kept on only while playing.
     */
    private void startMetronome() {
        metronomeController.start();
        Drawable drawableLeft = ContextCompat.getDrawable(requireContext(), R.mipmap.icon_pause_black);
        if (drawableLeft != null) {
            drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(),
                    drawableLeft.getIntrinsicHeight());
            binding.tvPlay.setCompoundDrawables(drawableLeft, null, null, null);
        }
        binding.tvPlay.setText("暂停");
        requireActivity().getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Mirrors startMetronome and clears the keep-screen flag, so stopping from onPause also lets
     * the screen sleep.
     */
    private void stopMetronome() {
        metronomeController.stop();
        Drawable drawableLeft = ContextCompat.getDrawable(requireContext(), R.mipmap.icon_play_black);
        if (drawableLeft != null) {
            drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(),
                    drawableLeft.getIntrinsicHeight());
            binding.tvPlay.setCompoundDrawables(drawableLeft, null, null, null);
        }
        binding.tvPlay.setText("播放");
        requireActivity().getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against initView never having run before the fragment is destroyed.
        if (metronomeController != null) {

            metronomeController.release();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        if (metronomeController != null) {
            // Reloads the controller's sample each time the tab returns to the foreground, before
            // the ad for this placement is shown.
            metronomeController.reloadSample();
        }
        CoreManager.getInstance().showAd(getActivity(), AdPlacement.FIVE_MAIN);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
        // Saves the tempo before stopping, so playback never continues in the background with the
        // screen held on.
        metronomeController.saveBpm();
        if (metronomeController.playing){
            stopMetronome();
        }
    }
}
