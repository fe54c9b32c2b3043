// Stand-in for the maker's image-edit module (not served by any registry): movable text layer.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * One text (lines split at '\n') drawn centred on ({@link #mPosX}, {@link #mPosY}) with a colour,
 * scale and rotation. Dragging moves it; dragging the help box's bottom-right handle scales and
 * rotates it about its centre.
 */
public class TextStickerView extends View {
    public EditText mEditText;
    public int mPosX;
    public int mPosY;
    public float mScale = 1f;
    public float mRotateAngle;
    private String text = "";
    private boolean showHelpBox = true;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handle;
    /** 0 none, 1 move, 2 scale and rotate. */
    private int mode;
    private float lastX, lastY;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handle = 16 * density;
        textPaint.setTextSize(28 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        boxPaint.setColor(Color.WHITE);
        boxPaint.setStrokeWidth(2);
    }

    /** The edit field whose text this view shows (the caller forwards its changes). */
    public void setEditText(EditText editText) {
        mEditText = editText;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        showHelpBox = show;
        invalidate();
    }

    /** Back to the centre, unscaled and unrotated, with the help box shown. */
    public void resetView() {
        mPosX = getWidth() / 2;
        mPosY = getHeight() / 2;
        mScale = 1f;
        mRotateAngle = 0;
        showHelpBox = true;
        invalidate();
    }

    /** Draws the text centred on (x, y), scaled by {@code scale} and rotated by {@code rotate} degrees. */
    public void drawText(Canvas canvas, float scale, float rotate, int x, int y) {
        if (text.isEmpty()) {
            return;
        }
        String[] lines = text.split("\n");
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float top = y - lineHeight * lines.length / 2f;
        canvas.save();
        canvas.rotate(rotate, x, y);
        canvas.scale(scale, scale, x, y);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], x, top + i * lineHeight - fm.ascent, textPaint);
        }
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mPosX == 0 && mPosY == 0) {
            mPosX = w / 2;
            mPosY = h / 2;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawText(canvas, mScale, mRotateAngle, mPosX, mPosY);
        if (showHelpBox && !text.isEmpty()) {
            RectF box = box();
            canvas.save();
            canvas.rotate(mRotateAngle, mPosX, mPosY);
            boxPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(box, boxPaint);
            boxPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(box.right, box.bottom, handle / 2, boxPaint);
            canvas.restore();
        }
    }

    /** The scaled, unrotated frame of the text. */
    private RectF box() {
        float w = 0;
        String[] lines = text.split("\n");
        for (String line : lines) {
            w = Math.max(w, textPaint.measureText(line));
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float hw = w * mScale / 2 + handle / 2, hh = (fm.descent - fm.ascent) * lines.length * mScale / 2 + handle / 2;
        return new RectF(mPosX - hw, mPosY - hh, mPosX + hw, mPosY + hh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Matrix m = new Matrix();
                m.setRotate(-mRotateAngle, mPosX, mPosY);
                float[] p = {x, y};
                m.mapPoints(p);
                RectF box = box();
                mode = Math.hypot(p[0] - box.right, p[1] - box.bottom) < handle ? 2 : 1;
                showHelpBox = true;
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    mPosX += Math.round(x - lastX);
                    mPosY += Math.round(y - lastY);
                } else if (mode == 2) {
                    float before = (float) Math.hypot(lastX - mPosX, lastY - mPosY);
                    if (before > 0) {
                        mScale = Math.max(0.2f, mScale * (float) Math.hypot(x - mPosX, y - mPosY) / before);
                    }
                    mRotateAngle += (float) Math.toDegrees(Math.atan2(y - mPosY, x - mPosX) - Math.atan2(lastY - mPosY, lastX - mPosX));
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                mode = 0;
                return true;
        }
    }
}
