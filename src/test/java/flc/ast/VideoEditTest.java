/*
 * Runs each video editor (cut, reverse, crop, rotate, filter, text, sticker) from the home screen:
 * a fresh 3 s 160x120 clip is made and registered with the shadow metadata retriever, picked into
 * an editor, edited with clicks and synthetic touches, and the result at mTmpOutFilePath is probed
 * by external ffprobe and ffmpeg processes. Driving helpers open editors, click, drag, wait for
 * results and export; checking helpers read sizes, durations and raw RGB frames and compare them.
 * Exports are found through the folder stored under "videoKey". Two tests force failures, by
 * deleting the input and by blocking the public movies folder with a plain file.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;

import flc.ast.fragment2.videoedit.BaseVideoEditActivity;
import flc.ast.fragment2.videoedit.crop.VideoCropActivity;
import flc.ast.fragment2.videoedit.cut.VideoCutActivity;
import flc.ast.fragment2.videoedit.filter.VideoFilterActivity;
import flc.ast.fragment2.videoedit.reverse.VideoReverseActivity;
import flc.ast.fragment2.videoedit.rotate.VideoRotateActivity;
import flc.ast.fragment2.videoedit.stick.VideoTextActivity;
import lhyp.xuno.xynb.R;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.view.CutView;

/**
 * Fragment2's video edits from the launcher: pick a 160x120, 3 s test video, edit it, check the
 * result with ffprobe/ffmpeg, export it to public storage.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoEditTest {
    /**
     * Must match both the clip putVideo makes and the registered metadata; the crop, rotate and
     * sticker expectations are computed from them.
     */
    private static final int W = 160, H = 120;
    /**
     * Recreated for each test in setUp; the failure test deletes it.
     */
    private File input;

    @Before
    public void setUp() throws Exception {
        AppFlow.grantAll();
        input = AppFlow.putVideo("clip.mp4", W, H, 3);
        // What a device's retriever reads from the picked file.
        ShadowMediaMetadataRetriever.addMetadata(input.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        // Metadata values are strings, so the sizes are concatenated onto "".
        ShadowMediaMetadataRetriever.addMetadata(input.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "" + W);
        ShadowMediaMetadataRetriever.addMetadata(input.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "" + H);
    }

    @Test
    public void cutKeepsTheChosenSecondAndExportsIt() throws Exception {
        VideoCutActivity cut = openWithTool(R.id.tv1);
        View track = cut.findViewById(R.id.video_track_view);
        // The end handle to 2 s, then the start handle to 1 s.
        drag(track, track.getWidth() * 2 / 3f, track.getHeight() / 2f);
        drag(track, track.getWidth() / 3f, track.getHeight() / 2f);
        click(cut, R.id.tv_start_cut);
        File out = waitForEdit(cut);
        // Keeping 1 s to 2 s must give a 1 s file (0.15 s tolerance), whose first frame matches
        // the input at 1 s within a mean per-byte difference under 8, which allows for
        // re-encoding.
        assertEquals(1.0, duration(out), 0.15);
        assertTrue(diff(frame(out, 0), frame(input, 1)) < 8);
        AppFlow.screenshot(cut, "ve_cut");
        assertExported(cut, 1.0);
    }

    @Test
    public void reverseGivesTheFramesInReverseOrder() throws Exception {
        // The gallery row decides the editor; the assignment casts the generic result, so a wrong
        // position fails there with a ClassCastException.
        VideoReverseActivity reverse = openFromGallery(0);
        click(reverse, R.id.tv_start_reverse);
        File out = waitForEdit(reverse);
        AppFlow.screenshot(reverse, "ve_reverse");
        // The reversed first frame must match the input near its end (2.9 s stays inside the 3 s
        // clip) and clearly differ from the input's first frame, which rules out an unreversed
        // copy.
        int[] first = frame(out, 0), last = frame(input, 2.9);
        assertTrue(diff(first, last) < 8);
        assertTrue(diff(first, frame(input, 0)) > 20);
    }

    @Test
    public void cropGivesTheFramesSizeAndResetAllowsANewCrop() throws Exception {
        VideoCropActivity crop = openFromGallery(1);
        // Reset before a crop and export before an edit only tell the user.
        click(crop, R.id.tv_undo);
        assertEquals(crop.getString(R.string.ve_no_crop_tip), AppFlow.latestToastText());
        export(crop);
        assertEquals(crop.getString(R.string.ve_edit_first_tip), AppFlow.latestToastText());

        CutView cutView = crop.findViewById(R.id.cut_view);
        // The top left corner of the frame to the picture's corner.
        float[] frame = cutView.getCutArr();
        // Dragging from the frame's current corner to 0,0 changes the frame; indices 2 and 3 of
        // getCutArr are then treated as its width and height in view pixels.
        drag(cutView, frame[0], frame[1], 0, 0);
        frame = cutView.getCutArr();
        // The frame's share of the view is scaled to video pixels and rounded down to even (& ~1
        // clears bit 0): a frame 0.71 of a 160-wide view gives 113.6, then 113, then 112; the
        // output must have exactly that size.
        int w = (int) (frame[2] / cutView.getWidth() * W) & ~1, h = (int) (frame[3] / cutView.getHeight() * H) & ~1;
        // Guards that the drag really shrank the frame on both axes, so the size check is not met
        // by an uncropped file.
        assertTrue(w < W && h < H);
        click(crop, R.id.tv_start_crop);
        File out = waitForEdit(crop);
        AppFlow.screenshot(crop, "ve_crop");
        assertEquals(w + "x" + h, size(out));

        // While a result exists a second crop is refused with a tip instead of running.
        click(crop, R.id.tv_start_crop);
        assertEquals(crop.getString(R.string.ve_have_crop_tip), AppFlow.latestToastText());
        click(crop, R.id.tv_undo);
        // Undo clears the result path at once; the file's removal is then awaited.
        assertNull(crop.mTmpOutFilePath);
        AppFlow.waitFor(() -> !out.exists());
        export(crop);
        assertEquals(crop.getString(R.string.ve_edit_first_tip), AppFlow.latestToastText());
        click(crop, R.id.tv_start_crop);
        // After undo a new crop runs again and yields the same size.
        assertEquals(w + "x" + h, size(waitForEdit(crop)));
    }

    @Test
    public void rotate90SwapsWidthAndHeightAndBackTo0LeavesNothingToExport() throws Exception {
        VideoRotateActivity rotate = openFromGallery(2);
        click(rotate, R.id.tvRotate);
        File out = waitForEdit(rotate);
        AppFlow.screenshot(rotate, "ve_rotate");
        // A 90 degree turn swaps the axes, so 160x120 becomes 120x160.
        assertEquals(H + "x" + W, size(out));
        // The 180 and 270 degree taps each produce a new result path, so each waits until the path
        // differs from the one held before its tap.
        for (int deg = 180; deg <= 270; deg += 90) {
            String before = rotate.mTmpOutFilePath;
            click(rotate, R.id.tvRotate);
            AppFlow.waitFor(() -> rotate.mTmpOutFilePath != null && !rotate.mTmpOutFilePath.equals(before));
        }
        // The fourth tap returns to 0 degrees, which leaves no result and so nothing to export.
        click(rotate, R.id.tvRotate);
        assertNull(rotate.mTmpOutFilePath);
        export(rotate);
        assertEquals(rotate.getString(R.string.ve_edit_first_tip), AppFlow.latestToastText());
    }

    @Test
    public void filterChangesThePixels() throws Exception {
        VideoFilterActivity filter = openWithTool(R.id.tv2);
        click(filter, R.id.tv_start_filter);
        // Starting without a chosen filter only shows a tip.
        assertEquals(filter.getString(R.string.ve_sel_filter_first_tip), AppFlow.latestToastText());
        RecyclerView list = filter.findViewById(R.id.rv_filter);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        click(filter, R.id.tv_start_filter);
        File out = waitForEdit(filter);
        AppFlow.screenshot(filter, "ve_filter");
        assertEquals(W + "x" + H, size(out));
        // The filter keeps the size but must move the mean per-byte difference at 1 s above 10.
        assertTrue(diff(frame(out, 1), frame(input, 1)) > 10);
    }

    @Test
    public void textIsDrawnIntoTheExportedVideo() throws Exception {
        // tv3 and tv4 both open VideoTextActivity, once for text and once for stickers.
        VideoTextActivity text = openWithTool(R.id.tv3);
        ((EditText) text.findViewById(R.id.etText)).setText("Hello");
        click(text, R.id.ivVideoTextRight);
        AppFlow.screenshot(text, "ve_text");
        File out = exportText(text);
        // More than 100 pixels must differ clearly from the input frame, so the text is drawn into
        // the video frames themselves.
        assertTrue(changedPixels(frame(out, 1), frame(input, 1)) > 100);
    }

    @Test
    public void stickerIsDrawnIntoTheExportedVideo() throws Exception {
        VideoTextActivity sticker = openWithTool(R.id.tv4);
        RecyclerView grid = sticker.findViewById(R.id.rvVideoSticker);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppFlow.idle();
        AppFlow.screenshot(sticker, "ve_sticker");
        StickerView layer = sticker.findViewById(R.id.stickerView);
        RectF shown = layer.getBank().get(0).rect;
        // Converts view x to video x; the same factor is used for y, so the check relies on the
        // sticker view sharing the video's aspect ratio.
        float scale = (float) W / layer.getWidth();
        File out = exportText(sticker);
        // The sticker's pixels, and only they, are where it was shown.
        int[] exported = frame(out, 1), original = frame(input, 1);
        // The sticker's centre in video pixels, whose exported colour must be within a summed RGB
        // distance of 40 from the icon's centre pixel.
        int cx = (int) (shown.centerX() * scale), cy = (int) (shown.centerY() * scale);
        Bitmap icon = BitmapFactory.decodeResource(sticker.getResources(), R.drawable.sticker_header_1);
        int color = icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
        // rgb24 stores three bytes per pixel row by row, so cx = 80, cy = 60 gives (60 * 160 + 80)
        // * 3 = 29040.
        int at = (cy * W + cx) * 3;
        assertTrue(Math.abs(exported[at] - Color.red(color)) + Math.abs(exported[at + 1] - Color.green(color))
                + Math.abs(exported[at + 2] - Color.blue(color)) < 40);
        int inside = 0, outside = 0;
        // i walks pixels; i % W is the column and i / W the row, tested against the shown
        // rectangle grown by 2 px per side to allow for scaling at its edges.
        for (int i = 0; i < W * H; i++) {
            boolean changed = changed(exported, original, i);
            boolean in = new RectF(shown.left * scale - 2, shown.top * scale - 2, shown.right * scale + 2,
                    shown.bottom * scale + 2).contains(i % W, i / W);
            inside += changed && in ? 1 : 0;
            outside += changed && !in ? 1 : 0;
        }
        // Over 200 changed pixels inside and fewer than 10 outside.
        assertTrue(inside > 200);
        assertTrue(outside < 10);
    }

    @Test
    public void aFailingFfmpegRunEndsInTheFailureTip() throws Exception {
        // Both editors are opened while the file still exists, so only the edits meet the missing
        // input.
        VideoReverseActivity reverse = openFromGallery(0);
        VideoTextActivity text = openWithTool(R.id.tv3);
        // The picked file is gone by the time the edits start.
        assertTrue(input.delete());
        click(reverse, R.id.tv_start_reverse);
        // The progress dialog shows on the tap and must be gone once the failure toast appears,
        // with no result path kept.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        String tip = reverse.getString(R.string.ve_video_reverse_fail_tip);
        AppFlow.waitFor(() -> tip.equals(AppFlow.latestToastText()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(reverse.mTmpOutFilePath);

        // The text editor's export fails the same way but reports R.string.import_fail.
        click(text, R.id.tvExport);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        String fail = text.getString(R.string.import_fail);
        AppFlow.waitFor(() -> fail.equals(AppFlow.latestToastText()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anExportThatCannotBeCopiedEndsInTheFailureTip() throws Exception {
        VideoRotateActivity rotate = openFromGallery(2);
        click(rotate, R.id.tvRotate);
        waitForEdit(rotate);
        // A plain file where the public video folder should be: no copy can be written.
        assertTrue(AppFlow.publicFile(Environment.DIRECTORY_MOVIES, rotate.getPackageName()).createNewFile());
        // The editor still finishes; the failure toast shows, the dialog is closed and "videoKey"
        // stays unset, so no export folder is recorded.
        export(rotate);
        AppFlow.waitFor(rotate::isFinishing);
        assertEquals(rotate.getString(R.string.ve_export_failure), AppFlow.latestToastText());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(SPUtil.getString(rotate, "videoKey", null));
    }

    // ---- driving ----

    private <T extends Activity> T openWithTool(int id) {
        // Tab 1 of a new home; id selects the tool view whose click leads to the picker.
        HomeActivity home = AppFlow.home(1);
        AppFlow.tabView(home, 1, id).performClick();
        return picked(home);
    }

    /**
     * Opens the editor through the gallery row at position instead of a tool button.
     */
    private <T extends Activity> T openFromGallery(int position) {
        HomeActivity home = AppFlow.home(1);
        RecyclerView rv = AppFlow.tabView(home, 1, R.id.rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        return picked(home);
    }

    /**
     * The first idle lets the click reach the picker before clip.mp4 is picked; the second lets
     * the started editor's posted work run before the test touches it.
     */
    private <T extends Activity> T picked(HomeActivity home) {
        AppFlow.idle();
        AppFlow.pick(home, "clip.mp4");
        T editor = AppFlow.next(home);
        AppFlow.idle();
        return editor;
    }

    /**
     * Every click is followed by an idle so its posted work runs before the next step or
     * assertion.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppFlow.idle();
    }

    /**
     * Down, move and up at one point, acting as a tap at (x, y).
     */
    private static void drag(View view, float x, float y) {
        drag(view, x, y, x, y);
    }

    /** A finger down at (x0, y0), moved to (x1, y1) and lifted. */
    private static void drag(View view, float x0, float y0, float x1, float y1) {
        // All three events share down time t and are 10 ms apart; move and up both use the end
        // point so the finger lifts where it moved to.
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[][] at = {{x0, y0}, {x1, y1}, {x1, y1}};
        for (int i = 0; i < 3; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, actions[i], at[i][0], at[i][1], 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
        AppFlow.idle();
    }

    /**
     * Waits until the editor sets a result path, then requires a non-empty file there.
     */
    private static File waitForEdit(BaseVideoEditActivity editor) {
        AppFlow.waitFor(() -> editor.mTmpOutFilePath != null);
        File out = new File(editor.mTmpOutFilePath);
        assertTrue(out.length() > 0);
        return out;
    }

    /** Exports the editor's result and checks it landed in the public folder named by "videoKey". */
    private static void assertExported(BaseVideoEditActivity editor, double seconds) throws Exception {
        export(editor);
        AppFlow.waitFor(editor::isFinishing);
        assertEquals(editor.getString(R.string.ve_export_success_tip), AppFlow.latestToastText());
        // The newest file in the "videoKey" folder must have the expected duration and must head
        // the works video list.
        File exported = newestExport();
        assertEquals(seconds, duration(exported), 0.15);
        // My works' video tab lists it.
        HomeActivity home = AppFlow.home(2);
        AppFlow.tabView(home, 2, R.id.tvVideo).performClick();
        AppFlow.idle();
        RecyclerView list = AppFlow.tabView(home, 2, R.id.rv);
        assertEquals(exported.getPath(), ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0));
    }

    /** Taps export a while after the last tap (taps within 500 ms count as one). */
    private static void export(Activity editor) {
        // 600 ms on the paused looper clock clears the 500 ms window with 100 ms to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        click(editor, R.id.tv_export);
    }

    private static File exportText(VideoTextActivity activity) throws Exception {
        // Blanking the key makes newestExport fail unless this export stores its folder again.
        SPUtil.putString(activity, "videoKey", "");
        click(activity, R.id.tvExport);
        String done = activity.getString(R.string.import_success);
        AppFlow.waitFor(() -> done.equals(AppFlow.latestToastText()));
        return newestExport();
    }

    private static File newestExport() {
        // An unset key gives an empty path, which fails the movies-folder prefix check with that
        // path as the message.
        File dir = new File(SPUtil.getString(AppFlow.app(), "videoKey", ""));
        assertTrue(dir.getPath(), dir.getPath().startsWith(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath()));
        File[] files = dir.listFiles();
        assertNotNull(files);
        // Sorts by modification time, newest first; an empty folder ends the test with an index
        // error on files[0].
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return files[0];
    }

    // ---- checking with ffprobe / ffmpeg ----

    private static String run(String... cmd) throws Exception {
        // Stdout is read to the end before waitFor, so the process cannot stall on a full pipe; a
        // nonzero exit fails the test.
        Process p = new ProcessBuilder(cmd).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        assertEquals(0, p.waitFor());
        return out;
    }

    /**
     * Prints the first video stream's size as "WIDTHxHEIGHT", for instance "160x120".
     */
    private static String size(File f) throws Exception {
        return run("ffprobe", "-v", "error", "-select_streams", "v", "-show_entries", "stream=width,height",
                "-of", "csv=p=0:s=x", f.getPath());
    }

    /**
     * Prints the container duration in seconds, parsed as a double.
     */
    private static double duration(File f) throws Exception {
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", f.getPath()));
    }

    /** The RGB bytes of the frame at {@code sec}. */
    private static int[] frame(File f, double sec) throws Exception {
        // -ss before -i seeks the input; one frame goes to stdout as raw rgb24, 160 * 120 * 3 =
        // 57600 bytes for the test clip.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", "" + sec, "-i", f.getPath(), "-frames:v", "1",
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        byte[] b;
        try (InputStream in = p.getInputStream()) {
            b = in.readAllBytes();
        }
        assertEquals(0, p.waitFor());
        // Java bytes are signed, so & 0xff maps them to 0..255, e.g. -1 to 255.
        int[] px = new int[b.length];
        for (int i = 0; i < b.length; i++) {
            px[i] = b[i] & 0xff;
        }
        return px;
    }

    /**
     * Mean absolute difference per byte, from 0 to 255; equal lengths mean both frames have the
     * same size.
     */
    private static double diff(int[] a, int[] b) {
        assertEquals(a.length, b.length);
        long sum = 0;
        for (int i = 0; i < a.length; i++) {
            sum += Math.abs(a[i] - b[i]);
        }
        return (double) sum / a.length;
    }

    private static int changedPixels(int[] a, int[] b) {
        assertEquals(a.length, b.length);
        int n = 0;
        // Three bytes per pixel, so a.length / 3 pixels are compared.
        for (int i = 0; i < a.length / 3; i++) {
            n += changed(a, b, i) ? 1 : 0;
        }
        return n;
    }

    /** Whether pixel {@code i} differs clearly (more than encoding noise). */
    private static boolean changed(int[] a, int[] b, int i) {
        // The three channel differences are summed, so (30, 30, 31) gives 91 and counts as
        // changed.
        return Math.abs(a[3 * i] - b[3 * i]) + Math.abs(a[3 * i + 1] - b[3 * i + 1]) + Math.abs(a[3 * i + 2] - b[3 * i + 2]) > 90;
    }
}
