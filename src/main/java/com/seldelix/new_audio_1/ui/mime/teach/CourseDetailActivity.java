/*
 * Loads one course by the id in the "courseId" extra, reading it from the course DAO on an io
 * thread and rendering it on the main thread. The course content is a JSON list of parts; parts of
 * type "0" are image addresses and all others are text. Consecutive text parts merge into one
 * TextView between images. The first image is pulled out of the flow and inserted at the top of
 * the container as a header. The query's Disposable is kept so onDestroy can cancel it.
 */
package com.seldelix.new_audio_1.ui.mime.teach;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cio.tyqpoiv.vtbiop.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.seldelix.new_audio_1.dao.DatabaseManager;
import com.seldelix.new_audio_1.databinding.ActivityCourseDetailBinding;
import com.seldelix.new_audio_1.entitys.CourseEntity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class CourseDetailActivity extends BaseActivity<ActivityCourseDetailBinding, BasePresenter> {
    /**
     * The course query, disposed with the screen.
     */
    private Disposable disposable;

    /**
     * The DAO lookup runs on the io scheduler, and the result is delivered on the main thread,
     * where views can be added.
     */
    private void getData(int courseId) {
        Observable.create(new ObservableOnSubscribe<CourseEntity>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<CourseEntity> emitter) throws Throwable {
                // If getCourseById returns null, RxJava 3 turns the null onNext into a
                // NullPointerException sent to onError. The course renderer therefore never
                // receives null from this path; only a stack trace is printed.
                CourseEntity courseById = DatabaseManager.getInstance(getApplicationContext()).getCourseDao().getCourseById(courseId);
                emitter.onNext(courseById);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CourseEntity>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        // Kept so onDestroy can dispose the subscription if the screen closes
                        // before the query finishes.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull CourseEntity courseEntity) {
                        initView(courseEntity);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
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
    }

    @Override
    public void initView() {
        // A missing extra defaults to -1. Only positive ids start a load, so 0 or no id leaves the
        // page empty.
        int courseId = getIntent().getIntExtra("courseId", -1);
        if (courseId > 0) {
            getData(courseId);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ic_back) {
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_course_detail);
        // ImmersionBar styles the status bar; statusBarDarkFont(false) keeps the status bar icons
        // light.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void initView(CourseEntity course) {
        // A null course or empty content string returns before parsing, so no views are added.
        if (course == null || TextUtils.isEmpty(course.getContent())) {
            return;
        }
        // Parses the stored JSON string into the ordered list of content parts.
        List<CourseEntity.ContentBean> contents = GsonUtils.fromJson(course.getContent(), new TypeToken<List<CourseEntity.ContentBean>>() {
        }.getType());
        // An empty list leaves the page blank. The check also keeps the last-index access just
        // below within range.
        if (contents.size() <= 0) {
            return;
        }
        // Only the final part is checked. If its text contains the fixed notice marker, that part
        // is dropped and never reaches the page.
        if (contents.get(contents.size() - 1).getContent().contains("爱吉他,版权声明")) {
            contents.remove(contents.size() - 1);
        }
        StringBuilder textContent = new StringBuilder();
        // 第一张图片作为页首背景，最后插入到容器顶部
        int backgroundIndex = -1;
        // Example: parts [image A, text t1, image B, text t2]. A becomes the header index and t1
        // fills the buffer. At B, "t1\n" becomes a TextView, B's ImageView is added, and the
        // buffer restarts as "\n". After the loop, "\nt2\n" becomes the last TextView, and A is
        // inserted at index 0, giving A, t1, B, t2.
        for (int i = 0; i < contents.size(); i++) {
            CourseEntity.ContentBean contentBean = contents.get(i);
            if (TextUtils.equals("0", contentBean.getType())) {
                if (backgroundIndex == -1) {
                    backgroundIndex = i;
                } else {
                    if (textContent.length() > 0) {
                        binding.llContainer.addView(getTextView(textContent.toString()));
                        textContent.delete(0, textContent.length());
                    }
                    binding.llContainer.addView(getImageView(contentBean.getContent()));
                    // The newline left in the buffer puts a blank line before the next text block.
                    // Two images in a row therefore get a TextView holding just "\n" between them,
                    // since the check above tests length, not trimmed text.
                    textContent.append("\n");
                }
            } else {
                textContent.append(contentBean.getContent());
                textContent.append("\n");
            }
        }
        // Text still pending after the last part is shown too, also when an image came last.
        if (textContent.toString().trim().length() > 0) {
            binding.llContainer.addView(getTextView(textContent.toString()));
        }
        if (backgroundIndex > -1) {
            // Inserting at index 0 puts the header image above every other view. It runs last, so
            // it does not disturb the order built in the loop.
            binding.llContainer.addView(getImageView(contents.get(backgroundIndex).getContent()), 0);
        }
    }


    private ImageView getImageView(String url) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each image spans the full width, takes its height from the loaded picture, and gets 16
        // dp of space below it.
        layoutParams.bottomMargin = SizeUtils.dp2px(16);
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(layoutParams);
        Glide.with(this).load(url).into(imageView);
        return imageView;
    }

    private TextView getTextView(String text) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(this);
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // ARGB colour: alpha 0x90 (144 of 255, about 56 %) over white, giving semi-transparent
        // white text.
        textView.setTextColor(Color.parseColor("#90ffffff"));
        textView.setText(text);
        // Adds 3 dp of extra space between lines and keeps the line-height multiplier at 1.
        textView.setLineSpacing(SizeUtils.dp2px(3), 1);
        return textView;
    }

}
