/*
 * Displays an image through one RoundCornerHelper owned by each instance. The constructor gives
 * the helper the context, the XML attributes, the view and its image drawable rather than its
 * background. onSizeChanged then reports each new size, and every draw puts the normal image
 * drawing between helper.beginLayer and helper.draw. All public setters forward their values to
 * the same helper.
 */
package com.calvibex.myrounded;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.calvibex.myrounded.corner.RoundCornerHelper;

/**
 * 描述：圆角ImageView
 */

public class RoundedImageView extends AppCompatImageView {
    private RoundCornerHelper mHelper = new RoundCornerHelper();
    //缓存中
    private Context context;
    private AttributeSet attributeSet;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RoundedImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The fields are still null because they have no initializers, so the constructor
        // arguments are always stored here.
        if (this.context == null) {
            this.context = context;
        }
        if (this.attributeSet == null) {
            this.attributeSet = attrs;
        }
        init();
    }

    private void init() {
        // Passes getDrawable(), the image the superclass loaded from the attributes, not the
        // background. It is read only at construction, so a drawable set afterwards is not passed
        // on by this class.
        mHelper.init(context, attributeSet, this, getDrawable());
    }

    @Override
    public void draw(Canvas canvas) {
        // The image is drawn by super.draw, so that call must stay between the two helper calls.
        mHelper.beginLayer(canvas);
        super.draw(canvas);
        mHelper.draw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Invoked by the framework when layout changes the size and before drawing, so the helper
        // gets, for example, 96 by 96 for a square thumbnail.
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
        // Only the helper's state changes; this class itself does not call invalidate().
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
        // Values go clockwise from top-left and are passed to setRadii in that order.
        mHelper.setRadii(topLeft, topRight, bottomRight, bottomLeft);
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
