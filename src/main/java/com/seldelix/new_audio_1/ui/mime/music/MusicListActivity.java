/*
 * Shows a scrollable list of score entries loaded by the presenter, and opens one entry when it is
 * tapped. initView creates the presenter, asks it for the list, and attaches an adapter that
 * starts with no items. The presenter later hands the parsed entries to onListData. bindEvent
 * dereferences the adapter, so it relies on initView having created it first.
 */
package com.seldelix.new_audio_1.ui.mime.music;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.databinding.ActivityMusicListBinding;
import com.seldelix.new_audio_1.entitys.MusicPuEntity;
import com.seldelix.new_audio_1.ui.mime.music.adapter.MusicAdapter;
import com.seldelix.new_audio_1.ui.mime.music.presenter.MusicListPresenter;
import com.seldelix.new_audio_1.ui.mime.music.presenter.MusicListView;
import com.seldelix.new_audio_1.ui.mime.music.presenter.MusicPresenter;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class MusicListActivity extends BaseActivity<ActivityMusicListBinding, MusicPresenter> implements MusicListView{
    private MusicAdapter musicAdapter;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        musicAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                MusicPuEntity musicPu = (MusicPuEntity) o;
                Bundle bundle = new Bundle();
                // The key must match the extra that MusicShowActivity reads. The entity travels as
                // a Serializable.
                bundle.putSerializable("data",musicPu);
                skipAct(MusicShowActivity.class,bundle);
            }
        });
    }

    @Override
    public void initView() {
        // The presenter must exist before loadMusicList is called on the next line.
        createPresenter(new MusicListPresenter(mContext,this));
        presenter.loadMusicList();

        binding.musicRec.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Starts with a null list; items arrive only through onListData.
        musicAdapter = new MusicAdapter(mContext, null, R.layout.rec_item_music);
        binding.musicRec.setAdapter(musicAdapter);
        CoreManager.getInstance().register(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ic_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_music_list);
        // On API 21 and above, lets the layout extend under a transparent status bar while keeping
        // stable insets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onListData(List<MusicPuEntity> musics) {
        // Replaces whatever the adapter held with the new list rather than appending to it.
        musicAdapter.addAllAndClear(musics);
    }

    @Override
    public void hideLoading() {

    }
}
