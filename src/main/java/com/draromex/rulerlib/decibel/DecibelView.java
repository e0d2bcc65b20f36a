/*
 * Vertical level bar filled from the bottom up in proportion to a progress fraction. onMeasure
 * fixes the size, capping wrap_content dimensions at 100 px, and rebuilds a bottom-to-top gradient
 * shader on the paint. setProgress stores the fraction and invalidates, and onDraw then fills the
 * lower part of the view using that shader. Because the gradient spans the full height rather than
 * the filled part, the color at the top of the bar moves toward the second color as progress
 * rises.
 */
package com.draromex.rulerlib.decibel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 分贝计绘制
 *
 */
public class DecibelView extends View {
    private Paint paint;
    private int width, height;
    /**
     * Expected in 0..1: 0 draws nothing and 1 fills the whole height; values outside that range
     * are not clamped.
     */
    private float progress; // 绘制的进度

    public DecibelView(Context context) {
        this(context, null);
    }

    public DecibelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecibelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DecibelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The top edge is height·(1 − progress): with height 400 and progress 0.25 the rectangle
        // runs from y 300 to 400.
        canvas.drawRect(0, height * (1 - progress), width, height, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // AT_MOST (as with wrap_content) takes the smaller of 100 px and the available size;
        // EXACTLY and UNSPECIFIED use the spec size as given.
        if (widthSpecMode == MeasureSpec.AT_MOST) {
            width = Math.min(100, widthSpecSize);
        } else {
            width = widthSpecSize;
        }

        if (heightSpecMode == MeasureSpec.AT_MOST) {
            height = Math.min(100, heightSpecSize);
        } else {
            height = heightSpecSize;
        }
        setMeasuredDimension(width, height);

        // Rebuilt on every measure so the gradient always matches the current height, running from
        // the first color at y = height to the second at y = 0.
        LinearGradient linearGradient = new LinearGradient(0, height, 0, 0,
                Color.parseColor("#83d129"), Color.parseColor("#e23423"), Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate(); // 刷新界面
    }
}
