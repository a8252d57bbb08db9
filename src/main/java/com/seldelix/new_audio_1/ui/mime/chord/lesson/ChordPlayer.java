/*
 * Plays a chord's strings one after another through the shared SoundPlayManager, stepping on a
 * timer through the sound ids that ChordUtils derives from the fret array. Each call cancels any
 * playback still running from an earlier call, then notifies the optional listener after the last
 * note.
 */
package com.seldelix.new_audio_1.ui.mime.chord.lesson;

import android.content.Context;

import com.example.guitar.SoundPlayManager;
import com.seldelix.new_audio_1.utils.ChordUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ChordPlayer {

    private SoundPlayManager soundPlayManager;

    private Context context;

    public ChordPlayer(Context context) {
        this.context = context;
        soundPlayManager = SoundPlayManager.getInstance(context.getApplicationContext());
    }

    /**
     * The latest playback's subscription; a new call disposes it, so only one playback runs.
     */
    Disposable disposable;

    public void playChordSound(int[] frets, boolean mutePlay, PlaybackListener listener) {
        if (frets == null) {
            return;
        }
        if (disposable != null) {
            disposable.dispose();
        }
        final int[] sounds = ChordUtils.getChordSound(frets, soundPlayManager.soundIds);
        // The first tick fires at once, then every 200 ms, or every 10 ms with mutePlay; six notes
        // play at 0 to 1000 ms, and the listener fires on tick 6 at 1200 ms.
        Observable.interval(0, mutePlay ? 10 : 200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    private Disposable own;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // own keeps this playback's subscription even after the shared disposable
                        // field is replaced by a newer call.
                        own = d;
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long tick) {
                        if (tick < sounds.length) {
                            soundPlayManager.play(sounds[tick.intValue()], 0);
                        } else {
                            // The interval never ends on its own, so after the last index it is
                            // disposed here and onComplete is called directly; an empty sounds
                            // array completes on the first tick.
                            own.dispose();
                            onComplete();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }
                });
    }

    public void release() {
    }

    public interface PlaybackListener {
        void onComplete();
    }
}
