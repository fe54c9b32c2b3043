// Stand-in for the maker's image-edit module (not served by any registry): finger painting layer.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Finger strokes drawn into a transparent layer of the view's size, with a pen colour and
 * width or an eraser that clears the layer.
 */
public class CustomPaintView extends View {
    private Bitmap layer;
    private Canvas layerCanvas;
    private final Paint penPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean eraser;
    private float lastX, lastY;

    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (Paint p : new Paint[]{penPaint, eraserPaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeCap(Paint.Cap.ROUND);
            p.setStrokeJoin(Paint.Join.ROUND);
            p.setStrokeWidth(5);
        }
        penPaint.setColor(Color.WHITE);
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setColor(int color) {
        penPaint.setColor(color);
    }

    public void setWidth(float width) {
        penPaint.setStrokeWidth(width);
    }

    public void setEraserWidth(float width) {
        eraserPaint.setStrokeWidth(width);
    }

    public void setEraser(boolean eraser) {
        this.eraser = eraser;
    }

    /** The strokes layer, view-sized; null before the view has a size. */
    public Bitmap getPaintBit() {
        return layer;
    }

    /** Clears all strokes. */
    public void reset() {
        if (layer != null) {
            layer.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            layerCanvas = new Canvas(layer);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (layer != null) {
            canvas.drawBitmap(layer, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (layerCanvas == null) {
            return false;
        }
        float x = e.getX(), y = e.getY();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = x;
            lastY = y;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN || e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            layerCanvas.drawLine(lastX, lastY, x, y, eraser ? eraserPaint : penPaint);
            lastX = x;
            lastY = y;
            invalidate();
        }
        return true;
    }
}
