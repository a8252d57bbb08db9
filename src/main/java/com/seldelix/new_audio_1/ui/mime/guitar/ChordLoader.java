/*
 * Turns a music entry's comma-separated chord string into a list of ChordEntity objects and hands
 * it to a listener. loadChords splits the string, and loadChordsByName looks up each name in the
 * database on an IO thread. It keeps only rows with a positive id and a non-empty code, after
 * attaching a chord built from each row by ChordUtils. The list is then delivered on the main
 * thread. The listener is fixed at construction; when it is null, loaded chords are dropped.
 */
package com.seldelix.new_audio_1.ui.mime.guitar;

import android.text.TextUtils;

import com.seldelix.new_audio_1.dao.ChordEntityDao;
import com.seldelix.new_audio_1.dao.DatabaseManager;
import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.seldelix.new_audio_1.entitys.MusicChordEntity;
import com.seldelix.new_audio_1.utils.ChordUtils;
import com.viterbi.common.base.VTBApplication;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChordLoader {

    /**
     * Receives the usable chords on the main thread, in the order their names appear in the
     * string; names that gave no usable row are left out.
     */
    public interface OnChordLoadListener {
        void onGuitarChord(List<ChordEntity> chordEntities);
    }

    OnChordLoadListener listener;

    public ChordLoader(OnChordLoadListener listener) {

        this.listener = listener;
    }

    /**
     * Nothing loads when the chord string is null or empty; "C,G,Am" splits into three names, each
     * looked up on its own.
     */
    public void loadChords(MusicChordEntity musicChordEntity) {
        String content = musicChordEntity.getChords();

        if (!TextUtils.isEmpty(content)) {
            String array[] = content.split(",");
            // A string of only commas, such as ",", splits into an empty array, so this check
            // keeps a load with no names from starting.
            if (array.length > 0) {
                loadChordsByName(array);
            }
        }
    }

    private void loadChordsByName(final String chordNames[]) {
        Observable.create(new ObservableOnSubscribe<List<ChordEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<ChordEntity>> emitter) throws Throwable {
                        List<ChordEntity> chords = new ArrayList<>();
                        ChordEntityDao chordEntityDao = DatabaseManager.getInstance(VTBApplication.getContext()).getChordEntityDao();
                        // A name listed twice is looked up twice and added twice, so duplicates in
                        // the string stay in the result.
                        for (String name : chordNames) {
                            ChordEntity chordEntity = chordEntityDao.findFirstByName(name);
                            // A row counts only with a positive id and a non-empty code, since the
                            // code is what ChordUtils builds the chord from.
                            if (chordEntity.getId()>0 && !TextUtils.isEmpty(chordEntity.getCode())) {
                                chordEntity.setChord(ChordUtils.fromChordEntity(chordEntity));
                                chords.add(chordEntity);
                            }
                        }
                        // Emits once, even when no name matched, so the listener can get an empty
                        // list.
                        emitter.onNext(chords);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ChordEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<ChordEntity> chordEntities) {
                        if (listener != null) {
                            listener.onGuitarChord(chordEntities);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed query is only printed; the listener is not called at all in
                        // that case.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
