/*
 * Lists the stored chords grouped by name and opens ChordActivity for the chord the user picks.
 * initView sets a vertical layout manager, creates a ChordMenuPresenter and starts loading. The
 * presenter answers through getChordMenuSuccess or hideLoading, either of which closes the loading
 * dialog. The back button finishes the screen, and the collect button opens ChordCollectActivity.
 */
package com.seldelix.new_audio_1.ui.mime.chord;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.widget.chord.model.DataHolder;
import com.seldelix.new_audio_1.databinding.ActivityChordAllBinding;
import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.seldelix.new_audio_1.ui.mime.chord.lesson.ChordMenuLoader;
import com.seldelix.new_audio_1.ui.mime.chord.lesson.ChordMenuPresenter;
import com.seldelix.new_audio_1.ui.mime.chord.lesson.ChordMenuView;
import com.seldelix.new_audio_1.ui.mime.chord.adapter.ChordNameGroupAdapter;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChordAllActivity extends BaseActivity<ActivityChordAllBinding, ChordMenuLoader> implements ChordMenuView {

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void getChordMenuSuccess(Map<String, List<ChordEntity>> chordMenu) {
        hideLoadingDialog();
        // A null menu still closes the loading dialog but leaves the list without an adapter.
        if (chordMenu == null) {
            return;
        }

        // Each map entry becomes one DataHolder keyed by the group name. Its child list holds the
        // whole entity list as a single element, so a group with three chords yields a child list
        // of size one.
        List list = new ArrayList<>();
        for (Map.Entry<String, List<ChordEntity>> entry : chordMenu.entrySet()) {
            List chords = new ArrayList<>();
            chords.add(entry.getValue());
            list.add(new DataHolder(entry.getKey(), chords, false));
        }
        // The entries have already been copied into DataHolders, which keep references to the
        // value lists, so only the map itself is emptied.
        chordMenu.clear();
        ChordNameGroupAdapter adapter = new ChordNameGroupAdapter(this, list, new ChordNameGroupAdapter.ChordSelectListener() {
            @Override
            public void onChordSelected(int itemPosition, int subPosition, ChordEntity item) {
                // Both branches start ChordActivity with only the "chord" extra, so it gets type 0
                // and loads every voicing stored under that name.
                if(item.getType().equals("maj")){//大和弦
                    Intent intent = new Intent(mContext, ChordActivity.class);
                    intent.putExtra("chord", item);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(mContext, ChordActivity.class);
                    intent.putExtra("chord", item);
                    startActivity(intent);
                }
            }
        });
        binding.rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        createPresenter(new ChordMenuPresenter(this));
        presenter.loadChordMenu();
        CoreManager.getInstance().bindActivity(this);
    }

    @Override
    public void onClickCallback(View item) {
        if (item.getId() == R.id.ic_back) {
            finish();
        } else if (item.getId() == R.id.tv_chord_collect) {
            skipAct(ChordCollectActivity.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_chord_all);
        // Lets the layout draw behind a transparent status bar on API 21 and above.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            ChordAllActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            ChordAllActivity.this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
