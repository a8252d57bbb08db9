/*
 * Displays the pages of one score entry passed in through the "data" extra. Each content item's
 * string is loaded by Glide into a full-width ImageView, and the views are stacked in order inside
 * the linear container. The entity is emitted through an Observable subscribed on the io scheduler
 * and observed on the main thread, so the views are built on the UI thread. A loading dialog is
 * shown before the emission and hidden once every view has been added.
 */
package com.seldelix.new_audio_1.ui.mime.music;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cio.tyqpoiv.vtbiop.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelix.new_audio_1.databinding.ActivityMusicShowBinding;
import com.seldelix.new_audio_1.entitys.MusicPuEntity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MusicShowActivity extends BaseActivity<ActivityMusicShowBinding, BasePresenter> {

    /**
     * Set in initView and read only inside the Observable, which captures it when it emits.
     */
    private MusicPuEntity data;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Null if the extra is missing; showList would then fail while emitting.
        data=(MusicPuEntity)getIntent().getSerializableExtra("data");
        binding.includeTitleBar.setTitleStr("乐谱内容");
        showList();

    }

    /**
     * The emitter sends a single item and never completes. Only onNext does any work.
     */
    private void showList() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<MusicPuEntity>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<MusicPuEntity> emitter) throws Exception {

                // Runs on an io thread. It only hands the already-deserialized entity on, with no
                // loading or parsing here.
                emitter.onNext(data);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MusicPuEntity>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull MusicPuEntity music) {

                        // One ImageView is added per content item, in list order. An empty content
                        // list adds nothing but still hides the dialog.
                        for (MusicPuEntity.ContentBean contentBean : music.getContent()) {
                            ImageView imageView = new ImageView(mContext);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            // The bottom gap is 10 raw pixels, not dp, so its visible size varies
                            // with screen density.
                            layoutParams.setMargins(0, 0, 0, 10);
                            imageView.setLayoutParams(layoutParams);
                            // Glide loads in the background, so images may still be arriving after
                            // the dialog is hidden below.
                            Glide.with(mContext)
                                    .load(contentBean.getContent())
                                    .priority(Priority.HIGH)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(imageView);
                            binding.linear.addView(imageView);
                        }
                        // Called after the views are queued, not after their images finish
                        // loading.
                        hideLoadingDialog();

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only the back icon is handled; any other clicked view does nothing.
     */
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
        setDataBindingLayout(R.layout.activity_music_show);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
