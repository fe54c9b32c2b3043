// Stand-in for the bottom track-view library (not served by any reachable registry): video clip range track.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import range.RangeListener;

/**
 * A track over the length of a video, in whole seconds, with a start and an end handle. Dragging a
 * handle (the one nearer the touch) moves it and reports the range to the listener.
 */
public class ScrollClipVideoTrackView extends FrameLayout {
    private final ClipVideoTrackView mTrack;
    private RangeListener mListener;
    private long mDuration, mStart, mEnd;
    private boolean mDragStart;

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrack = new ClipVideoTrackView(context);
        addView(mTrack, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
    }

    public void setMode(TrackModel.ClipMode mode) {
    }

    public ClipVideoTrackView getClipVideoTrackView() {
        return mTrack;
    }

    /** Shows a video of durationSec seconds; the range starts as the whole video up to maxClipSec. */
    public void a(String path, long durationSec, long maxClipSec) {
        mDuration = durationSec;
        mStart = 0;
        mEnd = Math.min(durationSec, maxClipSec);
        mTrack.invalidate();
    }

    public void setClipVideoListener(RangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() <= 0 || mDuration <= 0) {
            return false;
        }
        long sec = Math.max(0, Math.min(mDuration, Math.round(event.getX() * mDuration / getWidth())));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDragStart = Math.abs(sec - mStart) <= Math.abs(sec - mEnd);
        }
        if (mDragStart) {
            mStart = Math.min(sec, mEnd);
        } else {
            mEnd = Math.max(sec, mStart);
        }
        mTrack.invalidate();
        if (mListener != null) {
            mListener.updateCutRange(mStart, mEnd);
        }
        return true;
    }

    /** The drawn track: the chosen range framed in the border colour. */
    public class ClipVideoTrackView extends android.view.View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ClipVideoTrackView(Context context) {
            super(context);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(6);
            mPaint.setColor(Color.WHITE);
        }

        public void setBorderColor(int color) {
            mPaint.setColor(color);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (mDuration > 0) {
                float w = getWidth();
                canvas.drawRect(w * mStart / mDuration, 3, w * mEnd / mDuration, getHeight() - 3, mPaint);
            }
        }
    }
}
