/*
 * Shows the chords marked as collected and reopens any one of them in ChordActivity in its
 * single-entity mode. The list is queried again on every onResume, so a chord uncollected in
 * ChordActivity disappears when the user returns. Each new query disposes the previous one, and
 * onDestroy disposes the last. An empty-state label is shown whenever the query returns no rows.
 */
package com.seldelix.new_audio_1.ui.mime.chord;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.dao.DatabaseManager;
import com.seldelix.new_audio_1.databinding.ActivityChordCollectBinding;
import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.seldelix.new_audio_1.ui.mime.guitar.adapter.ChordListAdapter;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class ChordCollectActivity extends BaseActivity<ActivityChordCollectBinding, BasePresenter> {
    private ChordListAdapter adapter;
    /**
     * The latest load; a newer one disposes it, and so does onDestroy.
     */
    private Disposable disposable;

    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<ChordEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ChordEntity>> emitter) throws Throwable {
                // The collected-chords query runs on the io scheduler; only its result is
                // delivered to the main thread.
                List<ChordEntity> list = DatabaseManager.getInstance(getApplicationContext())
                        .getChordEntityDao().queryCollected();
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ChordEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Every onResume subscribes again and these streams never complete, so the
                        // earlier handle is disposed before the new one replaces it.
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull List<ChordEntity> list) {
                        adapter.addAllAndClear(list);
                        // Visibility follows the item count after the replacement: 0 items shows
                        // the empty label, and any item hides it.
                        binding.tvEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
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


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ChordEntity>() {
            @Override
            public void onItemClick(View item, int position, ChordEntity chordEntity) {
                Intent intent = new Intent(mContext, ChordActivity.class);
                intent.putExtra("chord", chordEntity);
                // Type 1 makes ChordActivity show only this entity and hide its type label instead
                // of loading every voicing by name.
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // A 5dp gap is added below every row through the item decoration.
        int space = com.blankj.utilcode.util.SizeUtils.dp2px(5);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = space;
            }
        });
        adapter = new ChordListAdapter(this, null, R.layout.item_chord_list);
        binding.rv.setAdapter(adapter);
        adapter.setSelectedIndex(-1);
        // Attaches the screen's container view to CoreManager.
        CoreManager.getInstance().bindContainer(this,binding.container);

    }

    @Override
    public void onClickCallback(View item) {
        if (item.getId() == R.id.ic_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_chord_collect);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            ChordCollectActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            ChordCollectActivity.this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in initView keeps the list current after returning from
        // ChordActivity.
        getData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
