/*
 * Base view for the bottom track that works out its pixel scale and sets up drawing state in its
 * constructor. It reads the default display's width, derives a pixels-per-unit scale from a 54 dp
 * span, and creates an anti-aliased paint. It then casts itself to BottomTrackView and fills that
 * subclass's sizes, slider bitmaps, empty rectangles and styling. Only a BottomTrackView can be
 * constructed this way; any other subclass fails the cast with a ClassCastException.
 */
package ui.slider;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import util.DimenUtil;

import track.BottomTrackView;

import config.ViewConstants;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import lhyp.xuno.xynb.R;

public abstract class SlideTrackView extends View {

    public final Context context;
    public final String className = getClass().getName();
    public final Paint paint;
    public final int screenWidth;
    /**
     * Pixel width of 54 dp, set once in the constructor.
     */
    public final int defaultSize;

    /**
     * 一秒表示长度
     */
    public float oneSecondsPx = 0;

    public int scrollOffset;

    public SlideTrackView(final Context context) {
        super(context, null, 0);
        // Fully transparent background, so only what is drawn on top shows.
        setBackgroundColor(Color.parseColor("#00000000"));
        this.context = context;


        // Screen width is taken from the window manager's default display, not from this view's
        // own layout size.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;

        defaultSize = DimenUtil.dpToPx(context, 54);
        // 54 dp spans DEFAULT_IMAGE_RECORDER_DURATION (2000) units, so this is pixels per unit. At
        // 3x density, 54 dp is 162 px, and 162 / 2000 = 0.081.
        oneSecondsPx = (float) DimenUtil.dpToPx(context,54) / ViewConstants.DEFAULT_IMAGE_RECORDER_DURATION;
        // Truncated to three decimals so later products use a fixed-precision scale.
        oneSecondsPx = getFormatFloat(oneSecondsPx);
        paint = new Paint();
        paint.setAntiAlias(true);

        // The subclass fields are written from here, so they are set before any BottomTrackView
        // constructor body runs.
        BottomTrackView btm = (BottomTrackView) this;
        btm.trackItems = new ArrayList<>();
        btm.trackHeight = DimenUtil.dpToPx(btm.getContext(), 41.0f);
        // Turns the truncated scale back into a width: 0.081 × 2000 gives 162 px, the 54 dp span
        // at 3x density.
        btm.defaultTrackWidth = (int) (btm.oneSecondsPx * ViewConstants.DEFAULT_IMAGE_RECORDER_DURATION);
        btm.sliderWidth = DimenUtil.dpToPx(btm.getContext(), 5.0f);
        btm.sliderHeight = DimenUtil.dpToPx(btm.getContext(), 20.0f);
        btm.leftSlideBitmap = BitmapFactory.decodeResource(btm.getResources(), R.mipmap.aa_icon_slide_left);
        btm.rightSlideBitmap = BitmapFactory.decodeResource(btm.getResources(), R.mipmap.aa_icon_right_sliding);
        // Empty rectangles created once; only their instances are made here, with no coordinates.
        btm.bitmapSrcRect = new Rect();
        btm.drawRect = new RectF();
        btm.leftSliderRect = new RectF();
        btm.rightSliderRect = new RectF();
        btm.leftMaskRect = new RectF();
        btm.rightMaskRect = new RectF();
        btm.topLineRect = new RectF();
        btm.bottomLineRect = new RectF();
        btm.selectRect = new RectF();
        btm.clipRect = new RectF();
        btm.thumbRect = new RectF();
        btm.volumeRect = new RectF();
        btm.progressRect = new RectF();
        btm.touchLeftRect = new RectF();
        btm.touchRightRect = new RectF();
        // Black at alpha 0x80, about half opacity.
        btm.maskColor = Color.parseColor("#80000000");
        // Corner radius and the text and label sizes come from dp, so they scale with screen
        // density.
        btm.cornerRadius = DimenUtil.dpToPx(btm.context, 9.0f);
        btm.clipMode = TrackModel.ClipMode.CLIP;
        btm.textSize = DimenUtil.dpToPx(btm.context, 12.0f);
        btm.labelHeight = DimenUtil.dpToPx(btm.context, 32.0f);
    }

    /**
     * Cuts toward zero at three decimal places with RoundingMode.DOWN, so 0.08175 becomes 0.081
     * rather than 0.082.
     */
    private float getFormatFloat(float originValue) {
        BigDecimal bd = new BigDecimal(originValue);
        return bd.setScale(3, RoundingMode.DOWN).floatValue();
    }

    public float getOneSecondsPx() {
        return oneSecondsPx;
    }

}
