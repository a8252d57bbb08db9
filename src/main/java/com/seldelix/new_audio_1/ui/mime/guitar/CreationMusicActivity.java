/*
 * Lets the user build or edit a named sequence of up to twelve guitar chords and store it in the
 * local database. A background load reads every chord and builds its fingering. When the launching
 * intent carries a musicId it also fetches that stored music. The main thread then fills the chord
 * list and, when editing, asks ChordLoader to rebuild the drag panel, which comes back through
 * onGuitarChord. Tapping a list entry previews it, add copies it to the panel, and confirm runs a
 * login check, a name dialog and a background insert or update before the screen closes.
 */
package com.seldelix.new_audio_1.ui.mime.guitar;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cio.tyqpoiv.vtbiop.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.seldelix.new_audio_1.dialog.EditDialog;
import com.seldelix.new_audio_1.dao.DatabaseManager;
import com.seldelix.new_audio_1.dao.MusicChordEntityDao;
import com.seldelix.new_audio_1.databinding.ActivityCreationMusicBinding;
import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.seldelix.new_audio_1.entitys.MusicChordEntity;
import com.seldelix.new_audio_1.ui.mime.chord.lesson.ChordPlayer;
import com.seldelix.new_audio_1.ui.mime.guitar.adapter.ChordGridAdapter;
import com.seldelix.new_audio_1.ui.mime.guitar.adapter.ChordListAdapter;
import com.seldelix.new_audio_1.utils.ChordUtils;
import com.seldelix.new_audio_1.widget.view.drag.DragGridListener;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class CreationMusicActivity extends BaseActivity<ActivityCreationMusicBinding, BasePresenter> implements ChordLoader.OnChordLoadListener {
    /**
     * List of every loaded chord; its selected index marks the previewed entry.
     */
    ChordListAdapter adapter;
    /**
     * Drag panel of the chosen chords; insert saves them in the order getChords returns.
     */
    ChordGridAdapter dragAdapter;
    ChordPlayer chordPlayer;
    private ChordLoader chordLoader;
    /**
     * The chord that btn_add puts on the panel; set to the first loaded chord, then replaced on
     * each list tap.
     */
    private ChordEntity selectedChord;
    private int itemWidth;//和弦按钮大小
    /**
     * Stored music being edited, read on the io thread in getData; in create mode it stays null
     * until insert builds a new one, and it supplies the name dialog's starting text.
     */
    private MusicChordEntity editMusicEntity;
    private int margin = SizeUtils.dp2px(5);
    /**
     * Read from the launching intent: above 0 means edit mode (load, then update), 0 means create
     * (insert).
     */
    private int musicId = 0;

    /**
     * Needs initView to have run first, since the item listener is attached to the adapter created
     * there.
     */
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ChordEntity>() {
            @Override
            public void onItemClick(View itemView, int position, ChordEntity data) {
                // Highlights the tapped row and makes its chord the one shown, played and added.
                adapter.setSelectedIndex(position);
                selectedChord = data;
                binding.chordView.setChord(selectedChord.getChord());
                binding.tvChordName.setText(selectedChord.getName());
            }
        });
        binding.dragGridView.setListener(new DragGridListener() {
            @Override
            public void onDragStateChanged(boolean inDeleteRegion) {
                // Shows the delete area only while a dragged chord is over it.
                binding.viewDeleteRegion.setVisibility(inDeleteRegion ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onDelete() {

            }
        });
    }


    /**
     * Stops on an empty panel; otherwise asks for a name, pre-filled with the stored name when
     * editing, and passes it to insert.
     */
    private void save() {
        if (dragAdapter.getCount() == 0) {
            ToastUtils.show("您还未选择和弦");
            return;
        }

        Dialog dialog = new EditDialog(this, "音乐名称", "请输入音乐名称", editMusicEntity != null ? editMusicEntity.getName() : "", this::insert);
        dialog.show();
    }

    @Override
    public void initView() {
        this.musicId = getIntent().getIntExtra("musicId", 0);
        binding.includeTitleBar.setTitleStr(musicId > 0 ? "编辑音乐" : "创作音乐");
        adapter = new ChordListAdapter(this, null, R.layout.item_chord_list);
        binding.rvChord.setLayoutManager(new LinearLayoutManager(this));
        binding.rvChord.setAdapter(adapter);
        dragAdapter = new ChordGridAdapter();
        binding.dragGridView.setAdapter(dragAdapter);
        chordPlayer = new ChordPlayer(this);
        // Six buttons and seven gaps span the screen width: a 1080 px screen with a 15 px margin
        // gives (1080 - 105) / 6 = 162 px per button.
        itemWidth = (ScreenUtils.getScreenWidth() - margin * 7) / 6;
        ViewGroup.LayoutParams lp = binding.llChordGroup.getLayoutParams();
        // Two rows plus three gaps, 162 * 2 + 45 = 369 px in that example, which fits the
        // twelve-chord limit of btn_add.
        lp.height = itemWidth * 2 + 3 * margin;
        binding.llChordGroup.setLayoutParams(lp);
        dragAdapter.setItemSize(itemWidth);
        chordLoader = new ChordLoader(this);
        getData();
        CoreManager.getInstance().register(this);

    }

    /**
     * Database reads run on the io scheduler and the result is delivered on the main thread;
     * editMusicEntity is written before onNext, so it is set when the main-thread handler reads
     * it.
     */
    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<ChordEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<ChordEntity>> emitter) throws Throwable {
                        List<ChordEntity> list = DatabaseManager.getInstance(getApplicationContext()).getChordEntityDao().getAll();
                        for (ChordEntity e : list) {
                            // Builds each entry's chord object from its stored fields so chordView
                            // can draw it.
                            e.setChord(ChordUtils.fromChordEntity(e));
                        }
                        if (musicId > 0) {
                            editMusicEntity = DatabaseManager.getInstance(getApplicationContext()).getMusicChordEntityDao().getMusicChordById(musicId);
                        }
                        emitter.onNext(list);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<ChordEntity>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<ChordEntity> list) {
                        // Replaces the list contents; when any chords exist, the first becomes the
                        // preview.
                        adapter.addAllAndClear(list);
                        if (list.size() > 0) {
                            selectedChord = list.get(0);
                            binding.chordView.setChord(selectedChord.getChord());
                            binding.tvChordName.setText(selectedChord.getName());
                        }

                        if (editMusicEntity != null) {
                            // Only after the list is shown is the stored music turned back into
                            // panel chords, delivered through onGuitarChord.
                            chordLoader.loadChords(editMusicEntity);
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
     * Saves the panel as one comma-joined string of chord names under the given name, updating the
     * stored row in edit mode and inserting one otherwise.
     */
    private void insert(String name) {
        Observable.create(new ObservableOnSubscribe<MusicChordEntity>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<MusicChordEntity> emitter) throws Throwable {
                        MusicChordEntityDao musicChordEntityDao = DatabaseManager.getInstance(getApplicationContext()).getMusicChordEntityDao();
                        StringBuilder sb = new StringBuilder();
                        List<ChordEntity> list = dragAdapter.getChords();
                        for (ChordEntity e : list) {
                            sb.append(e.getName());
                            sb.append(",");
                        }
                        if (editMusicEntity == null) {
                            editMusicEntity = new MusicChordEntity();
                        }
                        editMusicEntity.setName(name);
                        // Drops the trailing comma: A and Em give "A,Em," and then "A,Em"; save
                        // has already made sure there is at least one name.
                        editMusicEntity.setChords(sb.substring(0, sb.length() - 1));
                        editMusicEntity.setEditable(true);
                        if (musicId > 0) {
                            musicChordEntityDao.updateChords(editMusicEntity);
                        } else {
                            musicChordEntityDao.insertChords(editMusicEntity);
                        }
                        emitter.onNext(editMusicEntity);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MusicChordEntity>() {
                    @Override
                    public void accept(MusicChordEntity musicChordEntity) throws Throwable {
                        ToastUtils.show("保存成功");
                        // When the launcher asked for it, opens the music list before this screen
                        // closes.
                        if (getIntent().getBooleanExtra("toMusicList", false)) {
                            skipAct(GuitarMusicActivity.class);
                        }
                        finish();
                    }
                });
    }

    /**
     * Confirm only reaches save after the login check passes.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.btn_play:
                // Plays whatever chordView currently shows, which is the selected chord.
                if (binding.chordView.getChord() != null) {
                    chordPlayer.playChordSound(binding.chordView.getChord().getFrets(), true, null);
                }
                break;
            case R.id.btn_add:
                // The panel holds at most 12 chords, with no chord twice.
                if (dragAdapter.getCount() < 12) {
                    if (!dragAdapter.containsChord(selectedChord)) {
                        dragAdapter.addChord(selectedChord);
                    } else {
                        ToastUtils.show(selectedChord.getName() + "已出现在和弦面板中");
                    }
                } else {
                    ToastUtils.show("最多添加12个和弦");
                }
                break;
            case R.id.ic_back:
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                CoreManager.getInstance().checkLogin(this, new CoreManager.LoginCallback() {
                    @Override
                    public void onLoginSuccess() {
                        save();
                    }
                });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the data-binding layout after super.onCreate, then lets the window draw under a
        // transparent status bar.
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_creation_music);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//21表示Android 5.0
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Loader callback used in edit mode: replaces the panel with the stored chords.
     */
    @Override
    public void onGuitarChord(List<ChordEntity> list) {
        dragAdapter.setChords(list);
    }
}
