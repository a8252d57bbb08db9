/*
 * Reads the grouped chord list from the chord DAO on an RxJava io thread, groups the records by
 * root into an insertion-ordered map, and delivers the map to the view on the Android main thread.
 * loadChordMenu shows the loading dialog first; if the query fails, the view gets null instead of
 * a map.
 */
package com.seldelix.new_audio_1.ui.mime.chord.lesson;

import com.seldelix.new_audio_1.dao.DatabaseManager;
import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.viterbi.common.base.BaseCommonPresenter;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 指法课程目录加载器
 */
public class ChordMenuPresenter extends BaseCommonPresenter<ChordMenuView> implements ChordMenuLoader {

    public ChordMenuPresenter(ChordMenuView baseView) {
        super(baseView);
    }

    @Override
    public void loadChordMenu() {
        view.showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<Map<String, List<ChordEntity>>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Map<String, List<ChordEntity>>> emitter) throws Throwable {
                List<ChordEntity> chords = DatabaseManager.getInstance(VTBApplication.getContext()).getChordEntityDao().getGroupedChords();
                // LinkedHashMap keeps roots in the order their first record arrives from
                // getGroupedChords, and each list keeps that root's records in query order.
                Map<String, List<ChordEntity>> chordMap = new LinkedHashMap<>();
                for (ChordEntity chord : chords) {
                    // The first record of a root creates its list and later ones append to it, so
                    // an empty query yields an empty map, not null.
                    if (chordMap.get(chord.getRoot()) == null) {
                        chordMap.put(chord.getRoot(), new ArrayList<>());
                    }
                    chordMap.get(chord.getRoot()).add(chord);
                }
                // One value is emitted and the emitter is never completed, so the observer's
                // onComplete never runs.
                emitter.onNext(chordMap);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String, List<ChordEntity>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Map<String, List<ChordEntity>> chordMap) {
                        view.getChordMenuSuccess(chordMap); // 返回结果
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An exception thrown by getGroupedChords arrives here, so
                        // getChordMenuSuccess has to accept a null map.
                        view.hideLoading();
                        view.getChordMenuSuccess(null); // 返回结果
                    }

                    @Override
                    public void onComplete() {
                    }
                });



    }
}
