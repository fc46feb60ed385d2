/*
 * Custom view that draws a ring-shaped progress gauge: a full base circle, an arc for the fraction
 * in percent, and the percentage as bold centered text. init builds the three paints from the
 * colors and dp stroke widths. onMeasure then fits a square RectF inside the padded content area,
 * and onDraw strokes both arcs in that rect and writes the text at its center, so the view has to
 * be measured before it draws. setPercent is the only setter that requests a redraw.
 */
package com.norvano.beidou.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvano.beidou.R;
import com.blankj.utilcode.util.SizeUtils;
import com.dorrotor.baselibrary.utils.NumberUtil;

public class PercentageCircle extends View {

    public Context mContext;
    /**
     * 样式
     **/
    public int progressColor = Color.BLUE;
    /**
     * Stroke widths are in dp and are converted to pixels when the paints are built or the width
     * setters run.
     */
    public float progressStrokeWidth = 8.0F;
    public int baseCircleColor = Color.GRAY;
    public float baseCircleStrokeWidth = 2.0F;
    public float centerX;
    public float centerY;
    public float radius;
    /**
     * A fraction of the ring: 1 fills it, and the text shows percent * 100.
     */
    public float percent;

    public RectF mRectF;

    public Paint progressPaint;
    public Paint baseCirclePaint;
    public Paint textPaint;


    public PercentageCircle(Context context) {
        super(context);
        init(context, null);
    }


    public PercentageCircle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PercentageCircle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context mContext, AttributeSet attrs) {
        this.mContext = mContext;

        // Styled index 0 sets the base circle color and index 1 the progress color, each
        // defaulting to colorPrimary in place of the blue and gray field defaults; the array is
        // recycled after reading.
        if (attrs != null) {
            // 解析自定义属性
            TypedArray a = getContext().obtainStyledAttributes(attrs, com.norvano.beidou.R.styleable.PercentageCircle);
            baseCircleColor = a.getColor(0, ContextCompat.getColor(this.mContext, R.color.colorPrimary));
            progressColor = a.getColor(1, ContextCompat.getColor(this.mContext, R.color.colorPrimary));
            a.recycle();

        }

        // The paints are built after the attributes are read, so they pick up the styled colors.
        setBaseCirclePaint();
        setProgressPaint();
        setTextPaint();
    }


    private void setBaseCirclePaint() {
        baseCirclePaint = null;
        baseCirclePaint = new Paint();
        baseCirclePaint.setColor(baseCircleColor);
        baseCirclePaint.setStrokeWidth(SizeUtils.dp2px(baseCircleStrokeWidth));
        baseCirclePaint.setAntiAlias(true);
        // Paint.Style.FILL : 填充。 Paint.Style.STROKE : 空心
        baseCirclePaint.setStyle(Paint.Style.STROKE);
    }


    private void setProgressPaint() {
        progressPaint = null;
        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(SizeUtils.dp2px(progressStrokeWidth));
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
    }


    private void setTextPaint() {
        textPaint = null;
        textPaint = new Paint();
        textPaint.setColor(ContextCompat.getColor(mContext, 2131034541));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        textPaint.setAntiAlias(true);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Base circle first, then the progress arc on top starting at 270 degrees, the top of the
        // ring, and running clockwise; for example, 0.25 sweeps 90 degrees to the right-hand
        // point, and 25.0f is passed to NumberUtil.format1f for the text.
        canvas.drawArc(mRectF, 0, 360.0F, false, baseCirclePaint);
        canvas.drawArc(mRectF, 270, 360.0F * percent, false, progressPaint);


        // 居中绘制百分比文字
        drawTextWithCenterPoint(canvas, mRectF.centerX(), mRectF.centerY(), NumberUtil.format1f(percent * 100) + "%", textPaint);

    }


    /**
     * 居中绘文字
     *
     * @param canvas         画布
     * @param centerPointX 中点X坐标
     * @param centerPointY 中点Y坐标
     * @param text           文本
     * @param textPaint      画笔
     */
    private void drawTextWithCenterPoint(Canvas canvas, float centerPointX, float centerPointY, String text, Paint textPaint) {
        //计算文字宽度
        float width = textPaint.measureText(text);
        //文字绘制的起始点x,y。最终text会以x,y为左下角开始绘制
        float x = centerPointX - width / 2;
        //获取字体Metrics。随着字体的变换，对应的Metrics也会变化
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        //用文字绘制中心点Y坐标-(顶部坐标-底部坐标)/2
        //而getFontMetrics后获取的top和bottom，是相对于baseline的偏移量
        //因此top是个负值，而bottom是个正值，用bottom的偏移量-top的偏移量，再除以2就得到了一半的文字高度
        //减去bottom的坐标，就是baseline的坐标
        float y = centerPointY + (fm.bottom - fm.top) / 2 - fm.bottom;
        canvas.drawText(text, x, y, textPaint);
    }


    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Content size inside the padding, in pixels.
        int mContentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int mContentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        // The side shrinks by the wider stroke because a stroke is centered on the arc's path; for
        // example, 200 px of content with a 16 px progress stroke gives a side of 184.
        int min = (int) (Math.min(mContentWidth, mContentHeight) - Math.max(baseCirclePaint.getStrokeWidth(), progressPaint.getStrokeWidth()));

        // 圆在内容区域内水平、垂直居中
        int left = (mContentWidth - min) / 2 + getPaddingLeft();
        // Centers the square in the content area; in the example above, left is 8 plus
        // paddingLeft, so half of the 16 px stroke just reaches the content edge.
        int top = (mContentHeight - min) / 2 + getPaddingTop();
        mRectF = new RectF(left, top, left + min, top + min);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Changes only the paint, so the new color shows at the next draw.
     */
    public void setBaseCircleColor(int baseCircleColor) {
        this.baseCircleColor = baseCircleColor;
        baseCirclePaint.setColor(this.baseCircleColor);
    }

    /**
     * Takes dp; the square from onMeasure is not recomputed here.
     */
    public void setBaseCircleStrokeWidth(float baseCircleStrokeWidth) {
        this.baseCircleStrokeWidth = baseCircleStrokeWidth;
        baseCirclePaint.setStrokeWidth(SizeUtils.dp2px(this.baseCircleStrokeWidth));
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        progressPaint.setColor(this.progressColor);
    }

    public void setProgressStrokeWidth(float progressStrokeWidth) {
        this.progressStrokeWidth = progressStrokeWidth;
        progressPaint.setStrokeWidth(SizeUtils.dp2px(this.progressStrokeWidth));
    }

    public void setRadius(float radius) {
        // Stores the radius in pixels, converted from dp.
        this.radius = SizeUtils.dp2px(radius);
    }

    public void setPercent(float percent) {
        this.percent = percent;
        // Requests a redraw so the arc and text follow the new value.
        invalidate();
    }
}
