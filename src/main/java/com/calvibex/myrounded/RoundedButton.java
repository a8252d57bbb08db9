/*
 * Draws a button through one RoundCornerHelper owned by each instance. The constructor gives the
 * helper the context, the XML attributes, the view and its background. onSizeChanged then reports
 * every new size, and each draw places the normal button drawing between helper.beginLayer and
 * helper.draw. The public setters only forward values to that same helper, which holds all corner,
 * stroke, blur and bitmap settings.
 */
package com.calvibex.myrounded;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.calvibex.myrounded.corner.RoundCornerHelper;

/**
 * 描述：圆角Button
 */

public class RoundedButton extends AppCompatButton {
    /**
     * Assigned by its initializer only after the superclass constructor returns, so it exists by
     * the time init() runs.
     */
    private RoundCornerHelper mHelper = new RoundCornerHelper();
    //缓存中
    private Context context;
    private AttributeSet attributeSet;

    public RoundedButton(Context context) {
        this(context, null);
    }

    public RoundedButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RoundedButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fields without initializers are still null at this point, so both checks pass and the
        // constructor arguments are stored.
        if (this.context == null) this.context = context;
        if (this.attributeSet == null) this.attributeSet = attrs;

        // Must follow super(), because getBackground() returns the background the superclass
        // applied from the attributes only once that constructor has run.
        init();
    }

    private void init() {
        mHelper.init(context, attributeSet, this, getBackground());
    }

    @Override
    public void draw(Canvas canvas) {
        // The button's own drawing must sit between beginLayer and the helper's draw, so neither
        // call can be moved past super.draw.
        mHelper.beginLayer(canvas);
        super.draw(canvas);
        mHelper.draw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The framework calls this after layout and before the next draw, so the helper already
        // holds the current size, for example 300 by 120 pixels.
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
        // Like every setter below, this only changes helper state; this class does not request a
        // redraw itself.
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
     * 单独设置四个圆角半径
     *
     * @param topLeft
     * @param topRight
     * @param bottomRight
     * @param bottomLeft
     */
    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Corners run clockwise from top-left and reach setRadii in that same order.
        mHelper.setRadii(topLeft, topRight, bottomRight, bottomLeft);
    }

    /**
     * 设置描边颜色色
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
