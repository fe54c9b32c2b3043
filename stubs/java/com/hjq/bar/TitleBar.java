// Stand-in for the title bar library (com.hjq.bar, obfuscated members): a bar built in code.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import titlebar.TitleBarInitializer;
import titlebar.TitleBarListener;

/**
 * A 48dp bar: back arrow on the left, title in the middle ({@link #d}), text on the right
 * ({@link #e}) and a bottom line ({@link #f}); clicks go to the listener set with {@link #b}.
 */
public class TitleBar extends FrameLayout {
    private static TitleBarInitializer sInitializer;

    /** Title, right text and bottom line. */
    public final TextView d;
    public final TextView e;
    public final View f;
    private final ImageView mBack;
    private final ShapeDrawable mArrow;

    public TitleBar(Context context) {
        super(context);
        float dp = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (48 * dp));
        Path path = new Path();
        path.moveTo(15, 4);
        path.lineTo(7, 12);
        path.lineTo(15, 20);
        mArrow = new ShapeDrawable(new PathShape(path, 24, 24));
        mArrow.getPaint().setStyle(Paint.Style.STROKE);
        mArrow.getPaint().setStrokeWidth(2);
        mArrow.setIntrinsicWidth((int) (24 * dp));
        mArrow.setIntrinsicHeight((int) (24 * dp));
        mBack = new ImageView(context);
        mBack.setImageDrawable(mArrow);
        mBack.setPadding((int) (12 * dp), 0, (int) (12 * dp), 0);
        addView(mBack, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        d = text(context, 18);
        d.setSingleLine();
        d.setEllipsize(TextUtils.TruncateAt.END);
        d.setMaxWidth((int) (200 * dp));
        addView(d, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        e = text(context, 15);
        e.setPadding((int) (15 * dp), 0, (int) (15 * dp), 0);
        addView(e, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        f = new View(context);
        addView(f, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) dp), Gravity.BOTTOM));
        (sInitializer != null ? sInitializer : new TitleBarInitializer(0)).apply(this);
    }

    private static TextView text(Context context, int sp) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return tv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fixed 48dp high unless the parent asks for an exact height.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMinimumHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Look applied to bars built after this call (process-wide). */
    public static void setDefaultInitializer(TitleBarInitializer initializer) {
        sInitializer = initializer;
    }

    /** Colour of the back arrow. */
    public void setBackColor(int color) {
        mArrow.getPaint().setColor(color);
        mArrow.invalidateSelf();
    }

    /** Sends clicks on the back arrow, title and right text to {@code listener}. */
    public void b(final TitleBarListener listener) {
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == mBack) listener.onLeftClick(v);
                else if (v == d) listener.onTitleClick(v);
                else listener.onRightClick(v);
            }
        };
        mBack.setOnClickListener(click);
        d.setOnClickListener(click);
        e.setOnClickListener(click);
    }
}
