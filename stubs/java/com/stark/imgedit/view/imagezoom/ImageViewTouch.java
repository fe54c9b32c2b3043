// Stand-in for the maker's image-edit module (not served by any registry): zoomable image view.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import imageview.DisplayType;

/**
 * Shows a bitmap through an image matrix: fitted and centred ({@link DisplayType#FIT_TO_SCREEN})
 * or at its own size, then pinch-zoomed when scaling is enabled. {@link #getImageViewMatrix()}
 * maps bitmap pixels to view coordinates and {@link #getBitmapRect()} is the bitmap's on-screen
 * rect.
 */
public class ImageViewTouch extends ImageView {
    private DisplayType displayType = DisplayType.FIT_TO_SCREEN;
    private boolean scaleEnabled = true;
    private final Matrix userMatrix = new Matrix();
    private final ScaleGestureDetector detector;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                userMatrix.postScale(d.getScaleFactor(), d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                float[] v = new float[9];
                userMatrix.getValues(v);
                if (v[Matrix.MSCALE_X] < 1f) {
                    userMatrix.reset();
                }
                updateMatrix();
                return true;
            }
        });
    }

    /** Shows {@code bm} at one drawable pixel per bitmap pixel, resetting any zoom. */
    @Override
    public void setImageBitmap(Bitmap bm) {
        if (bm == null) {
            setImageDrawable(null);
            return;
        }
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bm);
        drawable.setTargetDensity(bm.getDensity());
        userMatrix.reset();
        setImageDrawable(drawable);
        updateMatrix();
    }

    public void setDisplayType(DisplayType type) {
        displayType = type;
        userMatrix.reset();
        updateMatrix();
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
        if (!enabled) {
            userMatrix.reset();
            updateMatrix();
        }
    }

    /** A copy of the current bitmap-to-view matrix. */
    public Matrix getImageViewMatrix() {
        return new Matrix(getImageMatrix());
    }

    /** The bitmap's rect in view coordinates; empty when nothing is shown. */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        RectF rect = new RectF();
        if (d != null) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            getImageMatrix().mapRect(rect);
        }
        return rect;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scaleEnabled) {
            return super.onTouchEvent(event);
        }
        detector.onTouchEvent(event);
        return true;
    }

    private void updateMatrix() {
        Drawable d = getDrawable();
        int vw = getWidth(), vh = getHeight();
        if (d == null || vw == 0 || vh == 0 || d.getIntrinsicWidth() <= 0) {
            return;
        }
        float bw = d.getIntrinsicWidth(), bh = d.getIntrinsicHeight();
        float s = displayType == DisplayType.FIT_TO_SCREEN ? Math.min(vw / bw, vh / bh) : 1f;
        Matrix m = new Matrix();
        m.setScale(s, s);
        m.postTranslate((vw - bw * s) / 2f, (vh - bh * s) / 2f);
        m.postConcat(userMatrix);
        setImageMatrix(m);
    }
}
