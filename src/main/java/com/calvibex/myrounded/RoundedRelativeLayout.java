/*
 * Draws a RelativeLayout through one RoundCornerHelper that each instance owns. Construction hands
 * the helper the context, the attributes, the layout and its background. Size changes are then
 * reported to it, and every draw places the layout's own drawing, children included, between
 * helper.beginLayer and helper.draw. Each public setter forwards its argument to that helper
 * unchanged.
 */
package com.calvibex.myrounded;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.calvibex.myrounded.corner.RoundCornerHelper;

/**
 * 描述：圆角RelativeLayout
 */

public class RoundedRelativeLayout extends RelativeLayout {
    private RoundCornerHelper mHelper = new RoundCornerHelper();
    //缓存中
    private Context context;
    /**
     * Together with context, stores the constructor arguments used once by init().
     */
    private AttributeSet attributeSet;

    public RoundedRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundedRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RoundedRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Since neither field is initialized, both are null on entry and always take the
        // constructor's values.
        if (this.context == null) {
            this.context = context;
        }

        if (this.attributeSet == null) {
            this.attributeSet = attrs;
        }
        // Must run after super() so getBackground() returns the background the superclass took
        // from the attributes.
        init();
    }

    private void init() {
        mHelper.init(context, attributeSet, this, getBackground());
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw renders the layout and its children, so it stays between the two helper
        // calls; reordering would draw content outside that bracket.
        mHelper.beginLayer(canvas);
        super.draw(canvas);
        mHelper.draw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Called once layout settles a new size, for example 500 by 300, and before drawing, so
        // the helper sees that size first.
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
        // This and later setters touch only the helper; the view itself does not schedule a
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
