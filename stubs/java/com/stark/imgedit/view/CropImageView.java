// Stand-in for the maker's image-edit module (not served by any registry): crop frame overlay.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A crop frame over the shown image. The user drags inside it to move it and near a corner to
 * resize it (keeping the ratio when one is set); it always stays inside the image's rect.
 */
public class CropImageView extends View {
    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();
    private float ratio = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchSize;
    /** -1 none, 0 move, 1..4 corner: top-left, top-right, bottom-right, bottom-left. */
    private int dragMode = -1;
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSize = 24 * getResources().getDisplayMetrics().density;
    }

    /** Sets the image's on-screen rect and a frame covering all of it. */
    public void setCropRect(RectF rect) {
        imageRect.set(rect);
        cropRect.set(rect);
        invalidate();
    }

    /**
     * Sets the image's on-screen rect and the largest frame of width / height {@code ratio}
     * centred in it; a ratio of -1 (or any value not above 0) frees the frame and covers the image.
     */
    public void setRatioCropRect(RectF rect, float ratio) {
        this.ratio = ratio;
        imageRect.set(rect);
        if (ratio <= 0 || rect.isEmpty()) {
            cropRect.set(rect);
        } else {
            float w = rect.width(), h = w / ratio;
            if (h > rect.height()) {
                h = rect.height();
                w = h * ratio;
            }
            cropRect.set(rect.centerX() - w / 2, rect.centerY() - h / 2, rect.centerX() + w / 2, rect.centerY() + h / 2);
        }
        invalidate();
    }

    /** A copy of the frame the user set, in view coordinates. */
    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cropRect.isEmpty()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, getWidth(), cropRect.top, paint);
        canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, paint);
        canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3);
        canvas.drawRect(cropRect, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = near(x, y, cropRect.left, cropRect.top) ? 1 : near(x, y, cropRect.right, cropRect.top) ? 2
                        : near(x, y, cropRect.right, cropRect.bottom) ? 3 : near(x, y, cropRect.left, cropRect.bottom) ? 4
                        : cropRect.contains(x, y) ? 0 : -1;
                lastX = x;
                lastY = y;
                return dragMode >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == 0) {
                    float dx = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, x - lastX));
                    float dy = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, y - lastY));
                    cropRect.offset(dx, dy);
                } else if (dragMode > 0) {
                    resizeCorner(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                dragMode = -1;
                return true;
        }
    }

    private boolean near(float x, float y, float cx, float cy) {
        return Math.abs(x - cx) < touchSize && Math.abs(y - cy) < touchSize;
    }

    /** Moves the dragged corner to (x, y) with the opposite corner fixed, inside the image. */
    private void resizeCorner(float x, float y) {
        boolean left = dragMode == 1 || dragMode == 4, top = dragMode == 1 || dragMode == 2;
        float ax = left ? cropRect.right : cropRect.left, ay = top ? cropRect.bottom : cropRect.top;
        float maxW = left ? ax - imageRect.left : imageRect.right - ax;
        float maxH = top ? ay - imageRect.top : imageRect.bottom - ay;
        float w = Math.max(touchSize, Math.min(maxW, Math.abs(x - ax)));
        float h = Math.max(touchSize, Math.min(maxH, Math.abs(y - ay)));
        if (ratio > 0) {
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        cropRect.set(left ? ax - w : ax, top ? ay - h : ay, left ? ax : ax + w, top ? ay : ay + h);
    }
}
