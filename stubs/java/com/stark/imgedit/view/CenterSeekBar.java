// Stand-in for the maker's image-edit module (not served by any registry): centred slider.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal slider from {@link #getMinProgress()} to {@link #getMaxProgress()} whose bar is
 * filled from the centre to the thumb. Dragging reports to {@link #progressListener}.
 */
public class CenterSeekBar extends View {

    /** Told of each progress change by touch; {@code finish} on release. */
    public interface OnProgressListener {
        void onProgress(CenterSeekBar seekBar, int progress, boolean finish);
    }

    public OnProgressListener progressListener;
    private static final int MIN = 0;
    private static final int MAX = 100;
    private int progress = (MIN + MAX) / 2;
    private float thumbRadius = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CenterSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMThumbRadius(float radius) {
        thumbRadius = radius;
        invalidate();
    }

    /** Moves the thumb without telling the listener. */
    public void setProgressValue(int value) {
        progress = Math.max(MIN, Math.min(MAX, value));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public int getMinProgress() {
        return MIN;
    }

    public int getMaxProgress() {
        return MAX;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom()), heightMeasureSpec));
    }

    private float x(int value) {
        float left = getPaddingLeft() + thumbRadius, right = getWidth() - getPaddingRight() - thumbRadius;
        return left + (right - left) * (value - MIN) / (MAX - MIN);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.GRAY);
        canvas.drawLine(x(MIN), cy, x(MAX), cy, paint);
        paint.setColor(Color.RED);
        canvas.drawLine(x((MIN + MAX) / 2), cy, x(progress), cy, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x(progress), cy, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float left = x(MIN), right = x(MAX);
        if (right <= left) {
            return false;
        }
        progress = Math.round(MIN + (MAX - MIN) * Math.max(0, Math.min(1, (e.getX() - left) / (right - left))));
        invalidate();
        boolean finish = e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL;
        if (progressListener != null) {
            progressListener.onProgress(this, progress, finish);
        }
        return true;
    }
}
