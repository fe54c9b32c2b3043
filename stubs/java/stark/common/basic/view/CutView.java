// Stand-in for the maker's stark framework (not served by any registry): crop frame view.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A crop frame over its own area: the user drags a corner to resize the frame or drags inside
 * it to move it. The frame starts at the middle three quarters of the view.
 */
public class CutView extends View {
    private static final int NONE = 0, MOVE = 1, LEFT_TOP = 2, RIGHT_TOP = 3, LEFT_BOTTOM = 4, RIGHT_BOTTOM = 5;
    private final RectF mFrame = new RectF();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadePaint = new Paint();
    private final float mTouchSlop;
    private final float mMinSize;
    private int mMode = NONE;
    private float mLastX, mLastY;

    public CutView(Context context) {
        this(context, null);
    }

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTouchSlop = 24 * density;
        mMinSize = 40 * density;
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2 * density);
        mShadePaint.setColor(0x88000000);
    }

    /** The frame as {left, top, right, bottom} in view pixels. */
    public float[] getCutArr() {
        return new float[]{mFrame.left, mFrame.top, mFrame.right, mFrame.bottom};
    }

    /** Width of the area the frame lies in. */
    public int getRectWidth() {
        return getWidth();
    }

    /** Height of the area the frame lies in. */
    public int getRectHeight() {
        return getHeight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mFrame.set(w / 8f, h / 8f, w * 7 / 8f, h * 7 / 8f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        canvas.drawRect(0, 0, w, mFrame.top, mShadePaint);
        canvas.drawRect(0, mFrame.bottom, w, h, mShadePaint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mShadePaint);
        canvas.drawRect(mFrame.right, mFrame.top, w, mFrame.bottom, mShadePaint);
        canvas.drawRect(mFrame, mLinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mMode = modeAt(x, y);
                mLastX = x;
                mLastY = y;
                return mMode != NONE;
            case MotionEvent.ACTION_MOVE:
                drag(x - mLastX, y - mLastY);
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            default:
                mMode = NONE;
                return true;
        }
    }

    private int modeAt(float x, float y) {
        boolean l = Math.abs(x - mFrame.left) < mTouchSlop, r = Math.abs(x - mFrame.right) < mTouchSlop;
        boolean t = Math.abs(y - mFrame.top) < mTouchSlop, b = Math.abs(y - mFrame.bottom) < mTouchSlop;
        if (l && t) return LEFT_TOP;
        if (r && t) return RIGHT_TOP;
        if (l && b) return LEFT_BOTTOM;
        if (r && b) return RIGHT_BOTTOM;
        return mFrame.contains(x, y) ? MOVE : NONE;
    }

    /** Moves or resizes the frame by (dx, dy), keeping it inside the view and not too small. */
    private void drag(float dx, float dy) {
        int w = getWidth(), h = getHeight();
        if (mMode == MOVE) {
            dx = Math.max(-mFrame.left, Math.min(dx, w - mFrame.right));
            dy = Math.max(-mFrame.top, Math.min(dy, h - mFrame.bottom));
            mFrame.offset(dx, dy);
            return;
        }
        if (mMode == LEFT_TOP || mMode == LEFT_BOTTOM) {
            mFrame.left = Math.max(0, Math.min(mFrame.left + dx, mFrame.right - mMinSize));
        } else if (mMode != NONE) {
            mFrame.right = Math.min(w, Math.max(mFrame.right + dx, mFrame.left + mMinSize));
        }
        if (mMode == LEFT_TOP || mMode == RIGHT_TOP) {
            mFrame.top = Math.max(0, Math.min(mFrame.top + dy, mFrame.bottom - mMinSize));
        } else if (mMode != NONE) {
            mFrame.bottom = Math.min(h, Math.max(mFrame.bottom + dy, mFrame.top + mMinSize));
        }
    }
}
