/*
 * Draws a host view's content with rounded corners, an optional stroke, a linear gradient fill and
 * a blurred bitmap background. init reads radii, stroke, blur and gradient settings from XML
 * attributes into shared fields, and setSize supplies the pixel size that every bitmap, layer and
 * scale uses. The host calls beginLayer before drawing its own content and draw afterwards.
 * beginLayer opens an offscreen layer and shrinks the content to leave room for the stroke. draw
 * paints the gradient, keeps only the pixels under a rounded-rect or custom mask via DST_IN,
 * closes the layer, and then adds the stroke.
 */
package com.calvibex.myrounded.corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.calvibex.myrounded.R;

import java.util.Objects;

public class RoundCornerHelper {
    private Context context;
    private View view;//监听View，如果view为null则不回调刷新视图
    /**
     * Background drawable. Only a BitmapDrawable is blurred, and its bitmap is changed in place.
     */
    private Drawable drawable;
    private Paint paint;
    /**
     * DST_IN keeps the layer's existing pixels only where the drawn mask is opaque.
     */
    private Xfermode xfermode;

    /**
     * Pixel size from setSize. It must be positive before draw, because Bitmap.createBitmap
     * rejects zero sizes.
     */
    private int width;
    private int height;
    private float topLeftRadius;//左上角圆角
    private float topRightRadius;//右上角圆角
    private float bottomLeftRadius;//左下角圆角
    private float bottomRightRadius;//右下角圆角

    /**
     * Holds two entries per corner, x radius then y radius, as Path.addRoundRect expects.
     * updateRadii fills both arrays.
     */
    private float[] innerRadii = new float[8];//内部半径，切割用
    private float[] outerRadii = new float[8];//外部半径，画外框用

    /**
     * When set, replaces the generated rounded-rect clip in draw. Its alpha decides which content
     * survives DST_IN.
     */
    private Bitmap maskBitmap;//目标路径源图片

    private float strokeWidth;
    private int strokeColor;

    /**
     * Parsed from a dash-separated colour string. When non-empty, the gradient path in draw skips
     * the stroke and the blur.
     */
    private int[] gradientColors;
    /**
     * Null lets LinearGradient spread the colours evenly. Otherwise init requires the same length
     * as gradientColors.
     */
    private float[] gradientWeights;//渐变色的颜色权重
    private int gradientDirection = 0;//渐变色方向，0从上到下，1从左到右，2从左上到右下，3从右上到左下

    /**
     * setBlurRadius accepts only values from 1 to 25, the range ScriptIntrinsicBlur allows.
     */
    private int blurRadius;//模糊半径
    /**
     * Set once a blur has been applied, so draw does not blur the bitmap again on every frame.
     */
    private boolean blurred;//drawable的位图已模糊

    /**
     * Fills a rounded rectangle with the default opaque black paint, using the inner radii, so
     * that under DST_IN only its interior keeps content. The paint is not anti-aliased, so the
     * curved edges are hard.
     */
    private Bitmap createClipBitmap(){
        Bitmap bitmap = Bitmap.createBitmap(width,height,Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        Path path = new Path();
        RectF rectF = new RectF(0,0,width,height);
        path.addRoundRect(rectF,innerRadii, Path.Direction.CCW);
        canvas.drawPath(path,paint);
        return bitmap;
    }

    /**
     * Runs the intrinsic Gaussian blur and copies the output back into the same bitmap, so the
     * caller's bitmap is both changed and returned.
     */
    private Bitmap blurBitmap(Bitmap bitmap, int radius) throws RSRuntimeException {
        RenderScript rs = null;
        try {
            // 创建一个 RenderScript 实例
            rs = RenderScript.create(context);
            // 定义接收消息事件
            rs.setMessageHandler(new RenderScript.RSMessageHandler());

            // 创建已输入 RenderScript 的 Allocation
            Allocation input = Allocation.createFromBitmap(rs, bitmap,
                    Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            // 创建已输出 RenderScript 的 Allocation
            Allocation output = Allocation.createTyped(rs, input.getType());
            // 创建 ScriptIntrinsicBlur实例
            ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

            // 设置输入（将要被模糊）
            scriptIntrinsicBlur.setInput(input);
            // 设置模糊半径（0<radius<=25）
            scriptIntrinsicBlur.setRadius(radius);
            // 执行
            scriptIntrinsicBlur.forEach(output);
            // 将输出数据保存到bitmap
            output.copyTo(bitmap);
        } finally {
            // Destroys the RenderScript context even when a step throws, which releases its native
            // resources.
            if (rs != null) {
                rs.destroy();
            }
        }
        return bitmap;
    }

    /**
     * Strokes the outer rounded rectangle along the bitmap edge. Half of the line falls outside
     * the bitmap, so only strokeWidth/2 is visible on each side.
     */
    private Bitmap createStrokeBitmap(){
        Bitmap bitmap = Bitmap.createBitmap(width,height,Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
        paint.setStrokeWidth(strokeWidth);
        RectF rectF = new RectF(0,0,width,height);
        Path path = new Path();
        path.addRoundRect(rectF,outerRadii, Path.Direction.CCW);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    // 顺序为左上、右上、右下、左下
    private void updateRadii(){
        // Inner radii shrink by the stroke width so that the clipped content curves inside the
        // stroke, e.g. a 20 px radius with a 4 px stroke gives 16 px.
        innerRadii[0] = topLeftRadius - strokeWidth;
        innerRadii[1] = topLeftRadius - strokeWidth;
        innerRadii[2] = topRightRadius - strokeWidth;
        innerRadii[3] = topRightRadius - strokeWidth;
        innerRadii[4] = bottomRightRadius - strokeWidth;
        innerRadii[5] = bottomRightRadius - strokeWidth;
        innerRadii[6] = bottomLeftRadius - strokeWidth;
        innerRadii[7] = bottomLeftRadius - strokeWidth;

        outerRadii[0] = topLeftRadius;
        outerRadii[1] = topLeftRadius;
        outerRadii[2] = topRightRadius;
        outerRadii[3] = topRightRadius;
        outerRadii[4] = bottomRightRadius;
        outerRadii[5] = bottomRightRadius;
        outerRadii[6] = bottomLeftRadius;
        outerRadii[7] = bottomLeftRadius;
    }

    public void setMaskBitmap(Bitmap maskBitmap) {
        // Null is rejected with a NullPointerException. The mask is drawn at the origin without
        // scaling, so it should match width by height.
        this.maskBitmap = Objects.requireNonNull(maskBitmap,"目标路径源图不能为null");
        if(view != null){
            view.invalidate();
        }
    }

    /**
     * Must run before the other methods: it sets context, which every setter checks, and the paint
     * and xfermode that draw uses.
     */
    public void init(Context context, AttributeSet attrs, View view, Drawable drawable) {
        if(view instanceof ViewGroup && view.getBackground() == null){//ViewGroup无背景时设置透明背景，保证绘制生效
            view.setBackgroundColor(Color.TRANSPARENT);
        }
        this.context = context;
        this.view = view;
        this.drawable = drawable;
        paint = new Paint();
        xfermode = new PorterDuffXfermode( PorterDuff.Mode.DST_IN);
        // If this returns null, the radii, stroke, blur and gradient keep their field defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCorner);
        if(typedArray == null){
            return;
        }
        float allRadius = typedArray.getDimension(R.styleable.RoundCorner_rRadius,0);
        float defLeftRadius = typedArray.getDimension(R.styleable.RoundCorner_rLeftRadius,allRadius);
        float defRightRadius = typedArray.getDimension(R.styleable.RoundCorner_rRightRadius,allRadius);
        float defTopRadius = typedArray.getDimension(R.styleable.RoundCorner_rTopRadius,allRadius);
        float defBottomRadius = typedArray.getDimension(R.styleable.RoundCorner_rBottomRadius,allRadius);
        // A positive top or bottom side value wins over the left or right one. Since those side
        // values default to rRadius, rRadius 10 with rLeftRadius 4 still gives top-left 10, while
        // rLeftRadius 4 alone gives top-left 4 and top-right 0.
        topLeftRadius = typedArray.getDimension(R.styleable.RoundCorner_rTopLeftRadius,defTopRadius > 0 ? defTopRadius : defLeftRadius);
        topRightRadius = typedArray.getDimension(R.styleable.RoundCorner_rTopRightRadius,defTopRadius > 0 ? defTopRadius : defRightRadius);
        bottomLeftRadius = typedArray.getDimension(R.styleable.RoundCorner_rBottomLeftRadius,defBottomRadius > 0 ? defBottomRadius : defLeftRadius);
        bottomRightRadius = typedArray.getDimension(R.styleable.RoundCorner_rBottomRightRadius,defBottomRadius > 0 ? defBottomRadius : defRightRadius);

        // Attribute dimensions arrive already in px, unlike the setters, which take dp.
        strokeWidth = typedArray.getDimension(R.styleable.RoundCorner_rStrokeWidth,0);
        strokeColor = typedArray.getColor(R.styleable.RoundCorner_rStrokeColor, Color.WHITE);

        // Only stored here; draw applies it on its first call through setBlurRadius.
        blurRadius = typedArray.getInteger(R.styleable.RoundCorner_blur,0);


        String gradientColorsStr = typedArray.getString(R.styleable.RoundCorner_lineargradientColor);
        if(! TextUtils.isEmpty( gradientColorsStr)){
            // Colours are separated by '-', so "#FF0000-#0000FF" gives two entries.
            // Color.parseColor throws IllegalArgumentException on an unknown token.
            String[] temp = gradientColorsStr.split("-");
            gradientColors = new int[temp.length];
            for (int i = 0; i < temp.length; i++) {
                String s = temp[i];
                gradientColors[i] = Color.parseColor(s);
            }
        }

        String gradientWeightsStr = typedArray.getString(R.styleable.RoundCorner_lineargradientWeight);
        if(! TextUtils.isEmpty(gradientWeightsStr)){
            // Weights use the same '-' separator, and Float.parseFloat throws
            // NumberFormatException on a bad token.
            String[] temp = gradientWeightsStr.split("-");
            gradientWeights = new float[temp.length];
            for (int i = 0; i < temp.length; i++) {
                String s = temp[i];
                gradientWeights[i] = Float.parseFloat(s);
            }
        }
        // Lengths must match because LinearGradient takes one position for each colour.
        if(gradientColors != null && gradientWeights != null && gradientColors.length != gradientWeights.length){
            throw new IndexOutOfBoundsException("颜色组和权重组长度不匹配");
        }
        gradientDirection = typedArray.getInteger(R.styleable.RoundCorner_lineargradientDirectionType, 0);
        // Must run after the stroke width is read, because the inner radii subtract it.
        updateRadii();
        typedArray.recycle();
    }

    /**
     * Does not invalidate. The host must call it with the current size before drawing.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
        // The colour is stored even before init, but invalidation waits until init has set
        // context.
        if(context == null){
            return;
        }
        if(view != null){
            view.invalidate();
        }
    }

    /**
     * Keeps the current colour and converts the new width from dp.
     */
    public void setStrokeWidth(float dpWidth) {
        if(context == null){
            return;
        }
        setStrokeWidthAndColor(dpWidth,this.strokeColor);
    }

    public void setStrokeWidthAndColor(float width, int color) {
        if(context == null){
            return;
        }
        this.strokeWidth = DensityUtils.dpToPx(context,width);
        this.strokeColor = color;
        // The clip's inner radii depend on the stroke width.
        updateRadii();
        if(view != null){
            view.invalidate();
        }
    }

    /**
     * Gives all four corners the same dp value.
     */
    public void setRadius(float dpRadius){
        if(context == null){
            return;
        }
        setRadii(dpRadius,dpRadius,dpRadius,dpRadius);
    }

    /**
     * Sets both left corners and zeroes the right ones, so radii set earlier are not kept.
     */
    public void setLeftRadius(float dpRadius){
        if(context == null){
            return;
        }
        setRadii(dpRadius,0,dpRadius,0);
    }

    public void setTopRadius(float dpRadius){
        if(context == null){
            return;
        }
        setRadii(dpRadius,dpRadius,0,0);
    }

    public void setRightRadius(float dpRadius){
        if(context == null){
            return;
        }
        setRadii(0,dpRadius,0,dpRadius);
    }

    public void setBottomRadius(float dpRadius){
        if(context == null){
            return;
        }
        setRadii(0,0,dpRadius,dpRadius);
    }

    /**
     * Zeroes the other three corners, like each single-corner setter here.
     */
    public void setTopLeftRadius(float dpRadius){
        if(context == null){
            return;
        }
        setRadii(dpRadius,0,0,0);
    }

    public void setTopRightRadius(float dpRadius){
        if(context == null){
            return;
        }
        setRadii(0,dpRadius,0,0);
    }

    public void setBottomLeftRadius(float dpRadius){
        if(context == null){
            return;
        }
        setRadii(0,0,dpRadius,0);
    }

    public void setBottomRightRadius(float dpRadius){
        if(context == null){
            return;
        }
        setRadii(0,0,0,dpRadius);
    }

    /**
     * Arguments are in dp, ordered top-left, top-right, bottom-left, bottom-right. This differs
     * from the array order that updateRadii writes.
     */
    public void setRadii(float topLeft,float topRight,float bottomLeft,float bottomRight){
        if(context == null){
            return;
        }
        this.topLeftRadius = DensityUtils.dpToPx(context,topLeft);
        this.topRightRadius = DensityUtils.dpToPx(context,topRight);
        this.bottomLeftRadius = DensityUtils.dpToPx(context,bottomLeft);
        this.bottomRightRadius = DensityUtils.dpToPx(context,bottomRight);
        if(view != null){
            updateRadii();
            view.invalidate();
        }
    }

    /**
     * The offscreen layer makes the DST_IN in draw erase only this view's content, not whatever is
     * drawn beneath the view.
     */
    public void beginLayer(Canvas canvas){
        canvas.saveLayer(new RectF(0,0, width,height),null, Canvas.ALL_SAVE_FLAG);
        // The scale has its own save, which draw restores before the mask and stroke.
        canvas.save();
        if(strokeWidth > 0){
            // Shrinks the content around the centre by strokeWidth on each axis. For example, 200
            // px wide with a 4 px stroke scales by 0.98, leaving 2 px per side for the visible
            // half of the stroke.
            canvas.scale(1 - strokeWidth / width,1 - strokeWidth / height,width / 2f,height / 2f);
        }
    }

    /**
     * Must follow beginLayer on the same canvas, with the content drawn in between, because its
     * restores pop the two saves that beginLayer pushed.
     */
    public void draw(Canvas canvas){
        canvas.restore();//撤销beginLayer的缩放，图层仍打开
        canvas.save();
        if(gradientColors != null && gradientColors.length > 0){
            int startX = 0;
            int startY = 0;
            int endX = 0;
            int endY = 0;
            // Any other direction value leaves both endpoints at the origin.
            if(gradientDirection == 0){//上到下
                endY = height;
            }else if(gradientDirection == 1){//左到右
                endX = width;
            }else if(gradientDirection == 2){//左上到右下
                endX = width;
                endY = height;
            }else if(gradientDirection == 3){//右上到左下
                startX = width;
                endY = height;
            }
            paint.reset();
            // CLAMP extends the end colours beyond the gradient line, and null weights spread the
            // colours evenly.
            Shader shader = new LinearGradient(startX,startY,endX,endY,gradientColors,gradientWeights,Shader.TileMode.CLAMP);
            paint.setShader(shader);
            // Painted unscaled over the content inside the layer, before masking, so the mask
            // rounds the gradient too.
            canvas.drawRect(0,0,width,height,paint);
        }
        canvas.restore();
        canvas.save();

        paint.reset();
        paint.setAntiAlias(true);
        paint.setXfermode(xfermode);
        // The default clip bitmap is rebuilt on every draw when no mask was set.
        canvas.drawBitmap(maskBitmap == null ? createClipBitmap() : maskBitmap,0,0,paint);

        paint.setXfermode(null);
        canvas.restore();
        // With a gradient the layer is closed here, so no stroke is drawn and the blur step is
        // never reached.
        if(gradientColors != null && gradientColors.length > 0){
            canvas.restore();//关闭beginLayer的图层
            return;
        }
        canvas.save();
        if(strokeWidth > 0){
            // Drawn after the layer is closed, so the stroke is not cut by the inner radii. The
            // reset paint carries no xfermode.
            canvas.drawBitmap(createStrokeBitmap(),0,0,paint);
        }
        canvas.restore();
        canvas.restore();//关闭beginLayer的图层
        // The radius read in init is applied on the first draw only; setBlurRadius applies later
        // changes itself.
        if(!blurred){
            setBlurRadius(blurRadius);
        }
    }

    public void setBlurRadius(int blurRadius) {
        // Values outside 1 to 25 are ignored and leave the stored radius unchanged.
        if(blurRadius >= 1 && blurRadius <= 25){
            if(gradientColors != null && gradientColors.length > 0){
                return;
            }
            // Blurs the drawable's own bitmap in place, so the result persists across frames and
            // each accepted call blurs it further.
            if(drawable != null && drawable instanceof BitmapDrawable){//仅处理Bitmap类型的背景
                this.blurRadius = blurRadius;
                blurred = true;
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                blurBitmap(bitmap,this.blurRadius);
                if(view != null){
                    view.invalidate();
                }
            }
        }
    }
}
