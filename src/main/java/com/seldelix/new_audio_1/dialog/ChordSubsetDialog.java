/*
 * Shows, in a centered full-width dialog, the other stored chord shapes that share a chord's name
 * and alternative, and lets a tap hand one of them to a ChordViewBinder. onCreate sizes the window
 * to about seven tenths of the screen height, inflates the layout and calls setupRecycler, which
 * builds an empty adapter and starts loadChords. loadChords reads the database on an IO thread,
 * converts the matching entities to Chord objects and delivers them on the main thread. There the
 * list, the empty text, the title and the window height are updated. selectedChord is written on
 * the IO thread and read afterwards on the main thread.
 */
package com.seldelix.new_audio_1.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cio.tyqpoiv.vtbiop.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.guitar.chord.Chord;
import com.seldelix.new_audio_1.widget.chord.listener.ChordViewBinder;
import com.seldelix.new_audio_1.dao.ChordEntityDao;
import com.seldelix.new_audio_1.dao.DatabaseManager;
import com.seldelix.new_audio_1.databinding.DialogChordSubsetBinding;
import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.seldelix.new_audio_1.ui.mime.chord.adapter.ChordSubsetListAdapter;
import com.seldelix.new_audio_1.utils.ChordUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.widget.view.SimplePaddingDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChordSubsetDialog extends Dialog {

    private final Context context;
    private Chord chord;
    private DialogChordSubsetBinding binding;
    /**
     * Receives the tapped row view and its chord; when it is null, taps do nothing.
     */
    private ChordViewBinder viewBinder;
    ChordSubsetListAdapter adapter;
    /**
     * Set inside the background subscribe and read in onNext for the title; it stays null if the
     * load fails before the lookup returns.
     */
    ChordEntity selectedChord;

    public ChordSubsetDialog(@NonNull Context context, Chord chord, ChordViewBinder viewBinder) {
        super(context);
        this.context = context;
        this.chord = chord;
        this.viewBinder = viewBinder;
    }

    private void setupRecycler() {
        binding.rvChordSubset.setLayoutManager(new LinearLayoutManager(context));
        binding.rvChordSubset.addItemDecoration(new SimplePaddingDecoration(context));
        // Starts with no data; loadChords fills it later.
        adapter = new ChordSubsetListAdapter(context, null, R.layout.layout_chord_item_view);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<Chord>() {
            @Override
            public void onItemClick(View view, int position, Chord item) {
                if (viewBinder != null) {
                    // Passes the clicked row view and its chord; the dialog stays open.
                    viewBinder.bindChord(view, item);
                }
            }
        });
        binding.rvChordSubset.setAdapter(adapter);
        loadChords();
    }

    private void loadChords() {
        // The work runs once per subscription, and only one subscribe follows, so the database is
        // queried once per setupRecycler call.
        Observable.create(new ObservableOnSubscribe<List<Chord>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<Chord>> emitter) throws Throwable {
                        DatabaseManager databaseManager = DatabaseManager.getInstance(VTBApplication.getContext());
                        ChordEntityDao dao = databaseManager.getChordEntityDao();
                        // Looks up the chord's own entity by the id of the Chord passed to the
                        // constructor.
                        selectedChord = dao.getChordById(chord.getId());
                        // If no row matches that id, selectedChord is null and this call throws;
                        // onError then shows the empty state.
                        List<ChordEntity> list = dao.findByNameAlternativeExcludingId(
                                chord.getId(),
                                selectedChord.getName(),
                                selectedChord.getAlternative());
                        // Converts each row with ChordUtils.fromChordEntity and keeps the query's
                        // order.
                        List<Chord> chords = new ArrayList<>();
                        for(ChordEntity chordEntity : list) {
                            chords.add(ChordUtils.fromChordEntity(chordEntity));
                        }
                        // Emits the converted list once; an exception anywhere above goes to
                        // onError instead.
                        emitter.onNext(chords);
                    }
                })
                .subscribeOn(Schedulers.io()) // 在 IO 线程执行操作
                .observeOn(AndroidSchedulers.mainThread()) // 切换到主线程显示结果
                .subscribe(new Observer<List<Chord>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<Chord> chords) {
                        // Shrinks the window for short results: no shapes gives 240dp, one shape
                        // gives 440dp, and two or more keep the seven-tenths height set in
                        // onCreate.
                        if(chords.size() == 0) {
                            Window window = ChordSubsetDialog.this.getWindow();
                            WindowManager.LayoutParams params = window.getAttributes();
                            params.height = SizeUtils.dp2px(240);
                            window.setAttributes(params);
                        }
                        else if(chords.size() == 1) {
                            Window window = ChordSubsetDialog.this.getWindow();
                            WindowManager.LayoutParams params = window.getAttributes();
                            params.height = SizeUtils.dp2px(440);
                            window.setAttributes(params);
                        }
                        // Fills the adapter from the new list; on the error path this list is
                        // empty.
                        adapter.addAllAndClear(chords);
                        // A non-empty list shows the recycler and makes the empty text INVISIBLE;
                        // an empty list sets the recycler to GONE and shows the empty text.
                        binding.rvChordSubset.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                        binding.tvSubsetEmpty.setVisibility(adapter.getItemCount() > 0 ? View.INVISIBLE : View.VISIBLE);
                        // selectedChord can be null here after onError, and in that case the title
                        // keeps its layout default.
                        if (selectedChord != null) {
                            binding.tvTitle.setText(selectedChord.getName());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed load shows the same empty state as a chord with no other shapes.
                        e.printStackTrace();
                        onNext(new ArrayList<>());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onCancel(View v) {
        // Every click the layout reports is sent here, so any of them closes the dialog.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置软键盘不自动弹出
        Window window = getWindow();
        // Requested before setContentView, as the platform requires.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        int radius = SizeUtils.dp2px(12);
        window.getDecorView().setPadding(0,0,0 ,0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        // Integer division runs first: a 2400-pixel screen gives 2400 / 10 * 7 = 1680, and 2405
        // also gives 1680 because the remainder is dropped.
        params.height = ScreenUtils.getScreenHeight() / 10 * 7;
        window.setAttributes(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_chord_subset, null, false);
        setContentView(binding.getRoot());
        // Must follow setContentView because setupRecycler uses binding. It also starts the load,
        // so the resize in onNext happens later and asynchronously.
        setupRecycler();
        binding.setOnClickListener(this::onCancel);
    }
}
