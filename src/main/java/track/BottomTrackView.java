/*
 * Declares the track's sizes, colours, slider bitmaps, clip mode and drawing rectangles as public
 * fields with no initial values, for SlideTrackView to fill. The constructor only passes the
 * context to the superclass, so every field stays null or zero until something assigns it.
 */
package track;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import java.util.ArrayList;

import ui.slider.SlideTrackView;

/**
 * The bottom track view whose fields SlideTrackView sets up (compile-only: nothing in the app
 * builds one).
 */
public class BottomTrackView extends SlideTrackView {
    public ArrayList<Object> trackItems;
    public int trackHeight, defaultTrackWidth, sliderWidth, sliderHeight, maskColor, cornerRadius,
            textSize, labelHeight;
    public Bitmap leftSlideBitmap, rightSlideBitmap;
    public Rect bitmapSrcRect;
    public RectF drawRect, leftSliderRect, rightSliderRect, leftMaskRect, rightMaskRect, topLineRect,
            bottomLineRect, selectRect, clipRect, thumbRect, volumeRect, progressRect, touchLeftRect,
            touchRightRect;
    public TrackModel.ClipMode clipMode;

    public BottomTrackView(Context context) {
        super(context);
    }
}
