/*
 * Lists every saved MusicChordEntity and returns the one tapped to the calling screen as the
 * "data" extra. The list is read from the database on an IO thread each time the screen resumes,
 * so changes made in CreationMusicActivity show on return. A row's more button opens a dialog to
 * edit or delete that entry; the adapter shows the button only for editable entries. Deleting
 * reloads the list and, when the screen was started with a positive "id" extra, sets a result
 * carrying the deleted id. bindEvent relies on the adapter that initView creates.
 */
package com.seldelix.new_audio_1.ui.mime.guitar;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cio.tyqpoiv.vtbiop.R;

import com.blankj.utilcode.util.SizeUtils;
import com.seldelix.new_audio_1.dialog.DeleteDialog;
import com.seldelix.new_audio_1.dialog.MusicMoreDialog;
import com.seldelix.new_audio_1.dao.DatabaseManager;
import com.seldelix.new_audio_1.databinding.ActivityGuitarMusicBinding;
import com.seldelix.new_audio_1.entitys.MusicChordEntity;
import com.seldelix.new_audio_1.ui.mime.chord.lesson.ChordDataProvider;
import com.seldelix.new_audio_1.ui.mime.guitar.adapter.GuitarMusicAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 吉他曲谱列表页面
 */
public class GuitarMusicActivity extends BaseActivity<ActivityGuitarMusicBinding, BasePresenter> {

    /**
     * Created in initView with no data; getData fills it.
     */
    private GuitarMusicAdapter adapter;
    ChordDataProvider chordDataProvider;

    /**
     * On API 21 and up, content is laid out under a status bar made transparent, with stable
     * insets so the layout does not jump when system bars change.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_guitar_music);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }


    @Override
    public void bindEvent() {
        // Clicks wired in the layout go to onClickCallback, which only handles the back icon.
        binding.setOnClickListener(this::onClickCallback);
        // Tapping a row ends the screen and returns that entry.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<MusicChordEntity>() {
            @Override
            public void onItemClick(View view, int position, MusicChordEntity musicChordEntity) {
                returnResult(musicChordEntity);
            }
        });

        adapter.setButtonClickListener(new BaseRecylerAdapter.OnButtonClickListener<MusicChordEntity>() {
            @Override
            public void onButtonClick(View view, int position, MusicChordEntity musicChordEntity) {
                // Only the iv_right view, which the adapter hooks, opens the more dialog.
                if (view.getId() == R.id.iv_right) {
                    showMoreDialog(musicChordEntity);
                }
            }
        });
    }

    /**
     * The delete, reload and toast all run inside the callback given to DeleteDialog, so nothing
     * changes until that callback runs.
     */
    private void delete(final MusicChordEntity musicChordEntity) {
        DeleteDialog dialog = new DeleteDialog(this, () -> {
            DatabaseManager.getInstance(getApplicationContext()).getMusicChordEntityDao().delete(musicChordEntity);
            getData();
            ToastUtils.showShort("删除成功");
            // A missing "id" extra reads as -1, so no result is set; only callers that passed a
            // positive id are told which entry went away.
            if (getIntent().getIntExtra("id", -1)>0){
                Intent intent = new Intent();
                intent.putExtra("deleteId", musicChordEntity.getId());
                setResult(RESULT_OK, intent);
            }
        });
        dialog.show();
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // dp2px(0) is 0 pixels, so rows get no bottom gap; a larger dp value here spaces them.
        final int space = SizeUtils.dp2px(0);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = space;
            }
        });
        adapter = new GuitarMusicAdapter(this, null, R.layout.layout_chord_music_item);
        binding.rv.setAdapter(adapter);
        chordDataProvider = new ChordDataProvider();
    }

    /**
     * Reads all rows on an IO thread and hands them to the adapter on the main thread; called on
     * each resume and after a delete.
     */
    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<MusicChordEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<MusicChordEntity>> emitter) throws Throwable {
                        List<MusicChordEntity> list = DatabaseManager.getInstance(getApplicationContext()).getMusicChordEntityDao().getAll();
                        emitter.onNext(list);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MusicChordEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<MusicChordEntity> list) {
                        adapter.addAllAndClear(list);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed read is only printed, and the adapter keeps what it showed
                        // before.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void showMoreDialog(final MusicChordEntity musicChordEntity) {
        final MusicMoreDialog musicMoreDialog = new MusicMoreDialog(this, new MusicMoreDialog.MusicMoreListener() {
            @Override
            public void onEdit() {
                // The entry is passed by id under "musicId"; onResume reloads the list when the
                // user comes back.
                Intent intent = new Intent(mContext, CreationMusicActivity.class);
                intent.putExtra("musicId", musicChordEntity.getId());
                startActivity(intent);
            }

            @Override
            public void onDelete() {
                delete(musicChordEntity);
            }
        });
        musicMoreDialog.show();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ic_back) {
            finish();
        }
    }

    /**
     * putExtra with the entity itself compiles only because MusicChordEntity is Parcelable or
     * Serializable; the caller reads it back under "data".
     */
    private void returnResult(MusicChordEntity musicChordEntity) {
        Intent intent = new Intent();
        intent.putExtra("data", musicChordEntity);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Runs on first display too, so this is where the list is first filled.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }
}
