/*
 * Exercises the image editor that Fragment1's eight tool buttons open. open() puts a solid
 * SRC-coloured image in public storage, taps a tool, picks the image and waits for the editor to
 * load it. Tests then drive the tool's controls with taps and synthetic drags. apply() commits the
 * edit, checks that the started PicPreviewActivity holds the same pixels and returns its
 * controller. Pixels are checked on the editor's working bitmap, and toImage() maps view touch
 * points back to image pixels so each stroke, text or sticker can be located.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Arrays;

import edittool.EditTool;
import flc.ast.fragment1.camera.PicPreviewActivity;
import flc.ast.fragment1.imgedit.ImgEditActivity;
import flc.ast.fragment1.imgedit.RotateImageView;
import flc.ast.fragment1.imgedit.fragment.AddTextFragment;
import flc.ast.fragment1.imgedit.fragment.BeautyFragment;
import flc.ast.fragment1.imgedit.fragment.ColorTuneFragment;
import flc.ast.fragment1.imgedit.fragment.CropFragment;
import flc.ast.fragment1.imgedit.fragment.FilterFragment;
import flc.ast.fragment1.imgedit.fragment.PaintFragment;
import flc.ast.fragment1.imgedit.fragment.RotateFragment;
import flc.ast.fragment1.imgedit.fragment.StickerFragment;
import lhyp.xuno.xynb.R;
import stark.common.basic.utils.SPUtil;

/** Fragment1's eight image tools: open on a picked image, edit, apply, preview, save, cancel. */
@RunWith(RobolectricTestRunner.class)
public class ImageEditTest {
    /**
     * The source colour (200, 120, 60). Tone-changing tools are judged by channels rising above
     * these values, and untouched pixels must still equal it.
     */
    private static final int SRC = Color.rgb(200, 120, 60);
    /**
     * Set by open() or by the test that starts the editor directly; view() and the other helpers
     * read it.
     */
    private ImgEditActivity ed;

    /** Puts a w x h image into public storage, taps {@code tv} on the first tab, picks the image. */
    private ImgEditActivity open(int tv, int w, int h) throws Exception {
        Bitmap src = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        src.eraseColor(SRC);
        AppFlow.putImage("in.png", src);
        AppFlow.grantAll();
        HomeActivity home = AppFlow.home(0);
        AppFlow.tabView(home, 0, tv).performClick();
        AppFlow.idle();
        // Picking the image hands it to the editor, which next() then returns.
        AppFlow.pick(home, "in.png");
        ed = AppFlow.next(home);
        // The working bitmap loads asynchronously, so nothing is touched until it is non-null.
        AppFlow.waitFor(() -> ed.getMainBit() != null);
        // A tool button opens its editing panel straight away, rather than the plain function
        // strip.
        assertEquals(View.VISIBLE, ed.findViewById(R.id.ll_edit).getVisibility());
        return ed;
    }

    private <T extends View> T view(int id) {
        return ed.findViewById(id);
    }

    /** Taps apply, waits for the working bitmap to change and returns the preview that opened. */
    private ActivityController<PicPreviewActivity> apply(String shot) throws Exception {
        Bitmap before = ed.getMainBit();
        view(R.id.iv_apply).performClick();
        // Applying replaces the working bitmap with a new object, so the wait compares identity
        // with the old one.
        AppFlow.waitFor(() -> ed.getMainBit() != before);
        Intent intent = shadowOf(ed).getNextStartedActivity();
        assertEquals(PicPreviewActivity.class.getName(), intent.getComponent().getClassName());
        // The preview is built from the editor's intent here so the caller can drive it and later
        // destroy it.
        ActivityController<PicPreviewActivity> preview = Robolectric.buildActivity(PicPreviewActivity.class, intent).setup();
        // The static bitmap the preview shows must match the new working bitmap pixel for pixel.
        assertTrue(PicPreviewActivity.mRetBitmap.sameAs(ed.getMainBit()));
        AppFlow.screenshot(ed, shot);
        return preview;
    }

    /** A finger drag on {@code v} from (x0, y0) to (x1, y1) in its own coordinates. */
    private static void drag(View v, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Ten moves, 10 ms apart, each a further tenth of the way; the up comes 20 ms after the
        // last move. A drag from x 10 to 90 passes x 18, 26 and so on up to 90.
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
        AppFlow.idle();
    }

    private void tapItem(int recycler, int position) {
        RecyclerView rv = view(recycler);
        // The holder is looked up by adapter position, so the row must already be laid out on
        // screen.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppFlow.idle();
    }

    /** The image pixel under view point (x, y) of the editor's image view. */
    private int[] toImage(float x, float y) {
        Matrix inverse = new Matrix();
        // The image view's matrix maps bitmap pixels to view points, so its inverse maps a view
        // point back onto the bitmap.
        assertTrue(ed.mImgView.getImageViewMatrix().invert(inverse));
        float[] p = {x, y};
        inverse.mapPoints(p);
        return new int[]{Math.round(p[0]), Math.round(p[1])};
    }

    /** How many pixels within r of (x, y) of the working bitmap are close to {@code color}. */
    private int near(int[] at, int r, int color) {
        Bitmap b = ed.getMainBit();
        int n = 0;
        // Scans the square from at - r up to, but not including, at + r, clipped to the bitmap.
        // With r = 25 that is at most 50 x 50 = 2500 pixels.
        for (int y = Math.max(0, at[1] - r); y < Math.min(b.getHeight(), at[1] + r); y++) {
            for (int x = Math.max(0, at[0] - r); x < Math.min(b.getWidth(), at[0] + r); x++) {
                int c = b.getPixel(x, y);
                // A pixel counts when its red, green and blue differences add up to less than 40.
                if (Math.abs(Color.red(c) - Color.red(color)) + Math.abs(Color.green(c) - Color.green(color))
                        + Math.abs(Color.blue(c) - Color.blue(color)) < 40) {
                    n++;
                }
            }
        }
        return n;
    }

    @Test
    public void beautyWhitenLiftsTonesAndPreviewSavesPng() throws Exception {
        open(R.id.tv1, 400, 300);
        AppFlow.screenshot(ed, "ie_beauty");
        view(R.id.rb2).performClick();
        AppFlow.idle();
        View skin = view(R.id.sb_skin);
        // Dragging the whitening bar from near its left end to 80% of its width sets a strong
        // value.
        drag(skin, 10, skin.getHeight() / 2f, skin.getWidth() * 0.8f, skin.getHeight() / 2f);
        // A finished preview puts a new bitmap in the image view while the working bitmap is
        // unchanged.
        AppFlow.waitFor(() -> ((BitmapDrawable) ed.mImgView.getDrawable()).getBitmap() != ed.getMainBit());
        ActivityController<PicPreviewActivity> controller = apply("ie_beauty_applied");
        int c = ed.getMainBit().getPixel(200, 150);
        // Each channel must rise above SRC's 200, 120 and 60.
        assertTrue(Color.red(c) > 200 && Color.green(c) > 120 && Color.blue(c) > 60);

        PicPreviewActivity preview = controller.get();
        AppFlow.screenshot(preview, "ie_preview");
        preview.findViewById(R.id.ivSave).performClick();
        AppFlow.waitFor(preview::isFinishing);
        controller.destroy();
        // Destroying the preview must leave the editor's working bitmap usable.
        assertFalse(ed.getMainBit().isRecycled());
        // The save records its folder under photoKey, and that folder must hold exactly one PNG.
        String dir = SPUtil.getString(preview, "photoKey", null);
        assertNotNull(dir);
        File[] pngs = new File(dir).listFiles((d, n) -> n.endsWith(".png"));
        assertEquals(1, pngs.length);
        assertEquals("保存成功", AppFlow.latestToastText());
    }

    @Test
    public void beautyLeftAndReopenedHasNoStaleResultToApply() throws Exception {
        open(R.id.tv1, 400, 300);
        Bitmap main = ed.getMainBit();
        View smooth = view(R.id.sb_smooth);
        drag(smooth, 10, smooth.getHeight() / 2f, smooth.getWidth() * 0.8f, smooth.getHeight() / 2f);
        AppFlow.waitFor(() -> ((BitmapDrawable) ed.mImgView.getDrawable()).getBitmap() != main);
        view(R.id.iv_cancel).performClick();
        AppFlow.idle();
        // Row 0 of the function strip reopens the beauty tool; applying with no new edit must keep
        // the same bitmap and show the not-edited toast.
        tapItem(R.id.rv_func, 0);
        view(R.id.iv_apply).performClick();
        AppFlow.idle();
        assertSame(main, ed.getMainBit());
        assertEquals("图片并未编辑修改，请先编辑修改！", AppFlow.latestToastText());
    }

    @Test
    public void addTextDrawsTypedTextInChosenColourWhereDragged() throws Exception {
        open(R.id.tv2, 400, 300);
        ((EditText) view(R.id.et_input)).setText("WWW");
        tapItem(R.id.rv, 2);
        View text = ed.mTextStickerView;
        float cx = text.getWidth() / 2f, cy = text.getHeight() / 2f;
        // Moves the text from the centre 60 px left and 40 px up in view coordinates.
        drag(text, cx, cy, cx - 60, cy - 40);
        AppFlow.screenshot(ed, "ie_text");
        // The text's spot is mapped to image pixels before apply.
        int[] at = toImage(cx - 60, cy - 40);
        apply("ie_text_applied");
        int red = -2020051;
        // The colour picked in the colour list must cover more than 30 pixels near the text's new
        // spot and none near the point mirrored through the centre.
        assertTrue(near(at, 25, red) > 30);
        assertEquals(0, near(toImage(cx + 60, cy + 40), 20, red));
    }

    @Test
    public void colourTuneBrightnessChangesPixels() throws Exception {
        open(R.id.tv3, 400, 300);
        View bar = view(R.id.sb_brightness);
        // Drags the brightness bar from its middle to 90% of its width, so brightness rises.
        drag(bar, bar.getWidth() / 2f, bar.getHeight() / 2f, bar.getWidth() * 0.9f, bar.getHeight() / 2f);
        apply("ie_tune_applied");
        int c = ed.getMainBit().getPixel(10, 10);
        // Every channel must rise above SRC's 200, 120 and 60.
        assertTrue(Color.red(c) > 200 && Color.green(c) > 130 && Color.blue(c) > 70);
    }

    @Test
    public void crop1to1GivesSquareOfFrameSize() throws Exception {
        open(R.id.tv4, 400, 300);
        tapItem(R.id.rv_ratio, 1);
        AppFlow.screenshot(ed, "ie_crop");
        apply("ie_crop_applied");
        // The 1:1 ratio crops the 400 x 300 image to a 300 x 300 square, within one pixel.
        assertEquals(300, ed.getMainBit().getWidth(), 1);
        assertEquals(300, ed.getMainBit().getHeight(), 1);
    }

    @Test
    public void filterGreyMakesPixelsGrey() throws Exception {
        open(R.id.tv5, 400, 300);
        tapItem(R.id.rv_filter, 1);
        AppFlow.waitFor(() -> ((BitmapDrawable) ed.mImgView.getDrawable()).getBitmap() != ed.getMainBit());
        AppFlow.screenshot(ed, "ie_filter");
        apply("ie_filter_applied");
        int c = ed.getMainBit().getPixel(100, 100);
        // Grey means equal red, green and blue.
        assertEquals(Color.red(c), Color.green(c));
        assertEquals(Color.green(c), Color.blue(c));
    }

    @Test
    public void paintStrokeAppearsWhereDrawn() throws Exception {
        open(R.id.tv6, 400, 300);
        tapItem(R.id.rv, 2);
        View paint = ed.mPaintView;
        float y = paint.getHeight() / 2f;
        // A horizontal stroke from 20% to 50% of the paint view's width, at mid-height.
        drag(paint, paint.getWidth() * 0.2f, y, paint.getWidth() * 0.5f, y);
        AppFlow.screenshot(ed, "ie_paint");
        apply("ie_paint_applied");
        int red = Color.parseColor("#E12D2D");
        // Around the stroke's middle, at 35% of the width, the 6 x 6 window must hold more than 10
        // pixels near #E12D2D, and 40 px below it none.
        assertTrue(near(toImage(paint.getWidth() * 0.35f, y), 3, red) > 10);
        assertEquals(0, near(toImage(paint.getWidth() * 0.35f, y + 40), 3, red));
    }

    @Test
    public void rotate90SwapsSidesAndTitleSaveWritesJpeg() throws Exception {
        open(R.id.tv7, 400, 300);
        view(R.id.iv_rotate_90).performClick();
        AppFlow.screenshot(ed, "ie_rotate");
        // The preview's frame turns with the image: beside the turned image (300 wide, not 400)
        // nothing is drawn.
        RotateImageView rv = ed.mRotateView;
        Bitmap drawn = Bitmap.createBitmap(rv.getWidth(), rv.getHeight(), Bitmap.Config.ARGB_8888);
        rv.draw(new Canvas(drawn));
        // k is view pixels per image pixel. After the turn the image is 300 image px wide, so it
        // reaches 150 px from the centre: 125 k falls on the image and 175 k on empty frame.
        float k = rv.displayRect.width() / 400 * rv.getScale();
        assertEquals(SRC, drawn.getPixel(Math.round(rv.getWidth() / 2f + 125 * k), rv.getHeight() / 2));
        assertEquals(0, drawn.getPixel(Math.round(rv.getWidth() / 2f + 175 * k), rv.getHeight() / 2));
        apply("ie_rotate_applied");
        // The 400 x 300 source becomes 300 x 400.
        assertEquals(300, ed.getMainBit().getWidth());
        assertEquals(400, ed.getMainBit().getHeight());

        assertEquals(View.VISIBLE, view(R.id.ll_func).getVisibility());
        // After apply the function strip is back, and its save text writes a JPEG into the app's
        // public Pictures folder.
        AppFlow.findText(ed.getWindow().getDecorView(), "保存").performClick();
        AppFlow.waitFor(() -> "保存成功".equals(AppFlow.latestToastText()));
        File dir = AppFlow.publicFile(Environment.DIRECTORY_PICTURES, ed.getPackageName());
        assertEquals(1, dir.listFiles((d, n) -> n.endsWith(".jpg")).length);
    }

    @Test
    public void stickerAppearsWhereDragged() throws Exception {
        open(R.id.tv8, 400, 300);
        // Adds the first sticker, which is then dragged 80 px right of the centre.
        tapItem(R.id.rv_sticker, 0);
        View sticker = ed.mStickerView;
        float cx = sticker.getWidth() / 2f, cy = sticker.getHeight() / 2f;
        drag(sticker, cx, cy, cx + 80, cy);
        AppFlow.screenshot(ed, "ie_sticker");
        apply("ie_sticker_applied");
        assertNotEquals(SRC, ed.getMainBit().getPixel(toImage(cx + 80, cy)[0], toImage(cx + 80, cy)[1]));
        // 60 px left of the centre, 140 px from the sticker's new spot, the image is untouched.
        assertEquals(SRC, ed.getMainBit().getPixel(toImage(cx - 60, cy)[0], toImage(cx - 60, cy)[1]));
    }

    @Test
    public void cancelBringsStripBackWithImageUnchanged() throws Exception {
        open(R.id.tv5, 400, 300);
        Bitmap main = ed.getMainBit();
        // Filter row 3 changes the preview but must not touch the working bitmap.
        tapItem(R.id.rv_filter, 3);
        AppFlow.waitFor(() -> ((BitmapDrawable) ed.mImgView.getDrawable()).getBitmap() != main);
        view(R.id.iv_cancel).performClick();
        AppFlow.idle();
        AppFlow.screenshot(ed, "ie_cancelled");
        assertSame(main, ed.getMainBit());
        // Cancel puts the unchanged bitmap back into the image view as well.
        assertSame(main, ((BitmapDrawable) ed.mImgView.getDrawable()).getBitmap());
        assertEquals(SRC, main.getPixel(5, 5));
        assertEquals(View.VISIBLE, view(R.id.ll_func).getVisibility());
        assertEquals(View.GONE, view(R.id.ll_edit).getVisibility());
        assertNotNull(AppFlow.findText(ed.getWindow().getDecorView(), "保存"));
        view(R.id.iv_apply).performClick();
        AppFlow.idle();
        // With no tool open, apply changes nothing.
        assertSame(main, ed.getMainBit());
    }

    @Test
    public void eachEditToolOpensItsOwnPanel() throws Exception {
        File in = AppFlow.putImage("main.png", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        // Starts the editor directly with only an image path, so it opens on the function strip
        // with no tool panel.
        ImgEditActivity.start(AppFlow.app(), in.getPath(), null, null);
        ed = AppFlow.nextFromApp();
        AppFlow.waitFor(() -> ed.getMainBit() != null);
        assertEquals(View.VISIBLE, view(R.id.ll_func).getVisibility());
        // MAIN has no panel of its own.
        assertNull(ImgEditActivity.findFuncByType(ed, EditTool.MAIN));
        Class<?>[] panels = {StickerFragment.class, FilterFragment.class, CropFragment.class, RotateFragment.class,
                AddTextFragment.class, PaintFragment.class, BeautyFragment.class, ColorTuneFragment.class};
        // Values 1 to 8 are the tools; panels is indexed by ordinal - 1, so ordinal 1 must open
        // StickerFragment.
        for (EditTool tool : Arrays.copyOfRange(EditTool.values(), 1, 9)) {
            ImgEditActivity.showFuncFragment(ed, ImgEditActivity.findFuncByType(ed, tool));
            AppFlow.idle();
            Fragment shown = ed.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
            assertSame(tool.name(), panels[tool.ordinal() - 1], shown.getClass());
            // The editor's mode holds the open tool's ordinal, and cancel resets it to 0.
            assertEquals(tool.ordinal(), ed.mode);
            view(R.id.iv_cancel).performClick();
            AppFlow.idle();
            assertEquals(0, ed.mode);
        }
    }

    @Test
    public void paintOnUpscaledImageMapsBackToImagePixels() throws Exception {
        open(R.id.tv6, 40, 200);
        View paint = ed.mPaintView;
        RectF shown = ed.mImgView.getBitmapRect();
        // A 40 x 200 image is shown letterboxed and scaled up, so view and image pixels differ in
        // both offset and scale.
        assertTrue(shown.left > 0 && shown.width() > 40);
        // 25% across and 90% down the shown image maps to image pixel (0.25 x 40, 0.9 x 200) =
        // (10, 180).
        float x = shown.left + shown.width() * 0.25f, y = shown.top + shown.height() * 0.9f;
        drag(paint, x, y, x + 1, y);
        apply("ie_paint_mapped");
        assertNotEquals(SRC, ed.getMainBit().getPixel(10, 180));
        // Pixels in the other half of the same row, and near the top of the same column, stay SRC.
        assertEquals(SRC, ed.getMainBit().getPixel(30, 180));
        assertEquals(SRC, ed.getMainBit().getPixel(10, 20));
    }
}
