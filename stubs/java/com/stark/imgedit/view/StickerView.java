// Stand-in for the maker's image-edit module (not served by any registry): sticker layer.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import sticker.StickerItem;

/**
 * Bitmap stickers over the image, kept in insertion order in a bank. A touch on a sticker
 * selects and drags it; dragging the selected sticker's bottom-right handle scales and rotates
 * it about its centre, and a tap on its top-left handle removes it.
 */
public class StickerView extends View {
    private final LinkedHashMap<Integer, StickerItem> bank = new LinkedHashMap<>();
    private int nextId;
    private StickerItem current;
    /** 0 none, 1 move, 2 scale and rotate. */
    private int mode;
    private float lastX, lastY;
    private final float handle;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handle = 16 * getResources().getDisplayMetrics().density;
    }

    /** Adds {@code bitmap} centred, its longer side a third of the view's shorter side. */
    public void addBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        float vw = getWidth() > 0 ? getWidth() : 600, vh = getHeight() > 0 ? getHeight() : 600;
        float s = Math.min(vw, vh) / 3f / Math.max(bitmap.getWidth(), bitmap.getHeight());
        float w = bitmap.getWidth() * s, h = bitmap.getHeight() * s;
        current = new StickerItem(bitmap, new RectF(vw / 2 - w / 2, vh / 2 - h / 2, vw / 2 + w / 2, vh / 2 + h / 2));
        bank.put(nextId++, current);
        invalidate();
    }

    /** The stickers by id, in the order they were added. */
    public LinkedHashMap<Integer, StickerItem> getBank() {
        return bank;
    }

    /** Removes every sticker. */
    public void clear() {
        bank.clear();
        current = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerItem item : bank.values()) {
            item.updateMatrix();
            canvas.drawBitmap(item.bitmap, item.matrix, paint);
        }
        if (current != null) {
            canvas.save();
            canvas.rotate(current.rotation, current.rect.centerX(), current.rect.centerY());
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(2);
            canvas.drawRect(current.rect, paint);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(current.rect.right, current.rect.bottom, handle / 2, paint);
            paint.setColor(Color.RED);
            canvas.drawCircle(current.rect.left, current.rect.top, handle / 2, paint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = 0;
                if (current != null) {
                    float[] p = unrotate(current, x, y);
                    if (Math.hypot(p[0] - current.rect.left, p[1] - current.rect.top) < handle) {
                        bank.values().remove(current);
                        current = null;
                        invalidate();
                        return true;
                    }
                    if (Math.hypot(p[0] - current.rect.right, p[1] - current.rect.bottom) < handle) {
                        mode = 2;
                    }
                }
                if (mode == 0) {
                    current = null;
                    List<StickerItem> items = new ArrayList<>(bank.values());
                    for (int i = items.size() - 1; i >= 0 && current == null; i--) {
                        float[] p = unrotate(items.get(i), x, y);
                        if (items.get(i).rect.contains(p[0], p[1])) {
                            current = items.get(i);
                            mode = 1;
                        }
                    }
                }
                lastX = x;
                lastY = y;
                invalidate();
                return current != null;
            case MotionEvent.ACTION_MOVE:
                if (current != null && mode == 1) {
                    current.rect.offset(x - lastX, y - lastY);
                } else if (current != null && mode == 2) {
                    float cx = current.rect.centerX(), cy = current.rect.centerY();
                    float before = (float) Math.hypot(lastX - cx, lastY - cy);
                    float s = before == 0 ? 1 : (float) Math.hypot(x - cx, y - cy) / before;
                    float hw = current.rect.width() * s / 2, hh = current.rect.height() * s / 2;
                    if (hw > 4 && hh > 4) {
                        current.rect.set(cx - hw, cy - hh, cx + hw, cy + hh);
                    }
                    current.rotation += (float) Math.toDegrees(Math.atan2(y - cy, x - cx) - Math.atan2(lastY - cy, lastX - cx));
                }
                if (current != null) {
                    current.updateMatrix();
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

    /** (x, y) turned back by the item's rotation about its centre. */
    private static float[] unrotate(StickerItem item, float x, float y) {
        Matrix m = new Matrix();
        m.setRotate(-item.rotation, item.rect.centerX(), item.rect.centerY());
        float[] p = {x, y};
        m.mapPoints(p);
        return p;
    }
}
