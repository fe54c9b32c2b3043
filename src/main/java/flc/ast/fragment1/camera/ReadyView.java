/*
 * Draws a full-screen countdown over the camera on a transparent surface. Once the surface exists,
 * a background thread plays a sound and redraws the current number every 100 ms while it shrinks;
 * each time the size halves, the number drops and the sound replays. At zero it posts a
 * ReadyViewTask to the UI thread that hides the view and lets the delegate take the shot;
 * destroying the surface stops the loop early.
 */
package flc.ast.fragment1.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;

import lhyp.xuno.xynb.R;

public class ReadyView extends SurfaceView implements SurfaceHolder.Callback, Runnable,
        MediaPlayer.OnCompletionListener {
    public final Context context;
    public final Paint paint;
    public final int screenHeight;
    public final int screenWidth;
    public final float density;
    public final SurfaceHolder holder;
    public ReadyDelegate delegate;
    public int countdown;
    public int initialCount = 3;
    public int textSize;
    public final int maxSize = 100;
    public boolean isRunning;
    public MediaPlayer mediaPlayer;

    public ReadyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        paint = new Paint();
        paint.setColor(Color.RED);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        density = getResources().getDisplayMetrics().density;
        holder = getHolder();
        holder.addCallback(this);
        holder.setFormat(PixelFormat.TRANSPARENT);
        // The transparent format plus top z-order put the digits over the camera view with the
        // rest see-through; the view starts hidden.
        setZOrderOnTop(true);
        setVisibility(View.GONE);
    }

    public void setDelegate(ReadyDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // Reset on each new surface, so showing the view again restarts the countdown from
        // initialCount.
        countdown = initialCount;
        textSize = maxSize;
        isRunning = true;
        // Started after the fields are set, so the drawing loop sees isRunning and the count.
        new Thread(this).start();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        isRunning = false;
    }

    @Override
    public void run() {
        mediaPlayer = MediaPlayer.create(context, R.raw.side);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.start();
        Canvas canvas = null;
        while (isRunning) {
            try {
                canvas = holder.lockCanvas();
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                paint.setTextSize(textSize * density);
                paint.setTextAlign(Paint.Align.CENTER);
                // The y value is the text baseline, so the digits sit just above the exact centre.
                canvas.drawText(countdown + "", screenWidth / 2, screenHeight / 2, paint);
            } catch (Exception ignored) {
            } finally {
                if (canvas != null) holder.unlockCanvasAndPost(canvas);
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Size falls by 5 per frame from 100; after 10 frames (about one second) it reaches 50
            // and the next number starts at full size, so the default count shows 3, 2, 1.
            textSize -= maxSize / 20;
            if (textSize <= maxSize / 2) {
                countdown--;
                if (countdown == 0) {
                    // View changes must run on the UI thread, hence post; clearing isRunning ends
                    // this loop after the current pass.
                    post(new ReadyViewTask(this, 1));
                    isRunning = false;
                } else {
                    mediaPlayer = MediaPlayer.create(context, R.raw.side);
                    mediaPlayer.setOnCompletionListener(this);
                    mediaPlayer.start();
                }
                textSize = maxSize;
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mediaPlayer.release();
        mediaPlayer = null;
    }
}
