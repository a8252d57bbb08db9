/*
 * Gives a FrameLayout rounded drawing by handing its work to one RoundCornerHelper per instance.
 * Construction passes the context, the attributes, the layout and its background to the helper.
 * Each size change is reported to it, and each draw places the layout's normal drawing, children
 * included, between helper.beginLayer and helper.draw. Every public setter simply forwards its
 * value to that helper.
 */
package com.calvibex.myrounded;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.calvibex.myrounded.corner.RoundCornerHelper;

/**
 * 描述：圆角FrameLayout
 */

public class RoundedFrameLayout extends FrameLayout {
    private RoundCornerHelper mHelper = new RoundCornerHelper();
    //缓存中
    private Context context;
    /**
     * Together with context, keeps the constructor arguments for init() to hand to the helper.
     */
    private AttributeSet attributeSet;


    public RoundedFrameLayout(Context context) {
        this(context, null);
    }

    public RoundedFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RoundedFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Neither field has an initializer, so both are still null here and these branches always
        // store the arguments.
        if (this.context == null) {
            this.context = context;
        }
        if (this.attributeSet == null) {
            this.attributeSet = attrs;
        }

        // Called after super() so getBackground() sees the background the superclass set from the
        // XML attributes.
        init();
    }

    private void init() {
        mHelper.init(context, attributeSet, this, getBackground());
    }

    @Override
    public void draw(Canvas canvas) {
        // The layout's content and children are drawn by super.draw, so keeping that call between
        // the two helper calls keeps all of them between the helper's two steps.
        mHelper.beginLayer(canvas);
        super.draw(canvas);
        mHelper.draw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs on each layout that changes the size, ahead of drawing, so a 400 by 250 layout
        // reports exactly those numbers to the helper.
        mHelper.setSize(w, h);
    }

    public void setBlur(int radius) {
        mHelper.setBlurRadius(radius);
    }

    /**
     * 四角圆角半径
     *
     * @param radius
     */
    public void setRadius(float radius) {
        // This and the setters after it only update the helper; nothing in this class triggers a
        // redraw.
        mHelper.setRadius(radius);
    }

    /**
     * 下方圆角半径
     *
     * @param radius
     */
    public void setRadiusBottom(float radius) {
        mHelper.setBottomRadius(radius);
    }

    /**
     * 左下方圆角半径
     *
     * @param radius
     */
    public void setRadiusBottomLeft(float radius) {
        mHelper.setBottomLeftRadius(radius);
    }

    /**
     * 右下方圆角半径
     *
     * @param radius
     */
    public void setRadiusBottomRight(float radius) {
        mHelper.setBottomRightRadius(radius);
    }

    /**
     * 左方圆角半径
     *
     * @param radius
     */
    public void setRadiusLeft(float radius) {
        mHelper.setLeftRadius(radius);
    }

    /**
     * 右圆角半径
     *
     * @param radius
     */
    public void setRadiusRight(float radius) {
        mHelper.setRightRadius(radius);
    }

    /**
     * 上面圆角半径
     *
     * @param radius
     */
    public void setRadiusTop(float radius) {
        mHelper.setTopRadius(radius);
    }

    /**
     * 左上圆角半径
     *
     * @param radius
     */
    public void setRadiusTopLeft(float radius) {
        mHelper.setTopLeftRadius(radius);
    }

    /**
     * 右上圆角半径
     *
     * @param radius
     */
    public void setRadiusTopRight(float radius) {
        mHelper.setTopRightRadius(radius);
    }

    /**
     * 设置描边颜色
     *
     * @param color
     */
    public void setStrokeColor(int color) {
        mHelper.setStrokeColor(color);
    }

    /**
     * 设置描边宽度
     *
     * @param width
     */
    public void setStrokeWidth(float width) {
        mHelper.setStrokeWidth(width);
    }

    /**
     * 设置目标位图
     *
     * @param bitmap
     */
    public void setTargetBitmap(Bitmap bitmap) {
        mHelper.setMaskBitmap(bitmap);
    }

}
