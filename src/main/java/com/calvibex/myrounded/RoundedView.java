/*
 * A plain View whose drawing is routed through one RoundCornerHelper per instance. The constructor
 * passes the context, the attributes, the view and its background to the helper. onSizeChanged
 * keeps the helper's size current, and draw runs helper.beginLayer, the standard View drawing and
 * helper.draw in that order. The public setters each forward one value to the helper.
 */
package com.calvibex.myrounded;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.calvibex.myrounded.corner.RoundCornerHelper;

/**
 * 描述：圆角
 */

public class RoundedView extends View {
    private RoundCornerHelper mHelper = new RoundCornerHelper();
    //缓存中
    private Context context;
    /**
     * Holds the attributes, as context holds the context, for init() to pass to the helper.
     */
    private AttributeSet attributeSet;

    public RoundedView(Context context) {
        this(context, null);
    }

    public RoundedView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RoundedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The fields have no initializers and are null here, so the constructor arguments are
        // always stored.
        if (this.context == null) {
            this.context = context;
        }
        if (this.attributeSet == null) {
            this.attributeSet = attrs;
        }
        // After super(), getBackground() returns the background the View constructor read from the
        // attributes.
        init();
    }

    private void init() {
        mHelper.init(context, attributeSet, this, getBackground());
    }

    @Override
    public void draw(Canvas canvas) {
        // Background and content drawn by super.draw fall between beginLayer and the helper's
        // draw, which is why the three calls keep this order.
        mHelper.beginLayer(canvas);
        super.draw(canvas);
        mHelper.draw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs when layout changes the size, before drawing, so for a 64 by 64 view the helper is
        // given 64 and 64.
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
        // The setters only change helper state; this class does not invalidate the view.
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
