/*
 * Drives the camera screen under Robolectric, from the home screen's first tab through capture.
 * setUp registers two shadow cameras with camcorder profiles and off/torch flash, and hooks a
 * CameraLogger so that capture requests can be spotted in the log. Each test opens the camera,
 * works its controls and checks CameraView state, toasts, dialogs, saved PNGs and the preview
 * activity. Pictures are fed in with CapturedPicture.deliver as a JPEG whose left half is red and
 * right half blue, so any saved or shown bitmap is checked by sampling both halves. tearDown
 * undoes the logger and log level that setUp set.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.CapturedPicture;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import flc.ast.fragment1.camera.CameraActivity;
import flc.ast.fragment1.camera.PicPreviewActivity;
import flc.ast.fragment1.camera.ReadyView;
import lhyp.xuno.xynb.R;
import stark.common.basic.utils.SPUtil;

/** Camera job: from Fragment1's camera button through the controls, capture, auto-save and preview. */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    /**
     * Holds every logged message. A copy-on-write list lets messages be appended from any thread
     * while captureRequested() scans it on the test thread.
     */
    private final List<String> cameraLog = new CopyOnWriteArrayList<>();
    /**
     * Keeps only the message text; level, tag and throwable are dropped.
     */
    private final CameraLogger.Logger logger = (level, tag, message, t) -> cameraLog.add(message);
    /**
     * Set by openCamera(). click() and the tests read it, so openCamera() must run first.
     */
    private CameraActivity cam;
    private CameraView cameraView;

    /** Two shadow cameras (back 0, front 1) with torch and exposure -3..3 EV, as a phone has. */
    @Before
    public void setUp() {
        AppFlow.grantAll();
        // Id 0 faces back and id 1 faces front; the facing test waits for id 1 to be the last
        // camera opened.
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id == 0 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
            ShadowCamera.addCameraInfo(id, info);
            // Each camera gets a low-quality and a high-quality profile, both with a 640 x 480
            // frame at 30 fps.
            for (int quality : new int[]{CamcorderProfile.QUALITY_LOW, CamcorderProfile.QUALITY_HIGH}) {
                ShadowCamcorderProfile.addProfile(id, quality, ShadowCamcorderProfile.createProfile(
                        30, quality, 2, 2, 1_000_000, 30, 640, 480, 3, 96_000, 44_100, 1));
            }
            // Only off and torch are offered, so the flash button is expected to go between
            // Flash.OFF and Flash.TORCH.
            shadowOf(parameters(id)).setSupportedFlashModes("off", "torch");
        }
        // Capture requests show as the engine's "take picture snapshot" job.
        CameraLogger.setLogLevel(CameraLogger.LEVEL_INFO);
        // Messages below INFO would not reach the logger, and the scheduling line arrives at INFO.
        CameraLogger.registerLogger(logger);
    }

    @After
    public void tearDown() {
        CameraLogger.unregisterLogger(logger);
        // The log level is global and outlives this test instance, so it is put back once the
        // logger is removed.
        CameraLogger.setLogLevel(CameraLogger.LEVEL_ERROR);
    }

    /** The parameters the shadow camera {@code id} will open with. */
    private static Camera.Parameters parameters(int id) {
        Camera camera = Camera.open(id);
        Camera.Parameters params = camera.getParameters();
        // Releasing at once leaves the id free for the camera screen to open later.
        camera.release();
        // cameraWithoutExposureCorrection mutates the returned object in place and expects the
        // camera screen to see the change.
        return params;
    }

    /** Taps Fragment1's camera button and waits until the camera screen's CameraView is open. */
    private void openCamera() {
        HomeActivity home = AppFlow.home(0);
        // The first tab's camera icon starts the camera activity; the idle lets that start go
        // through before next() looks for it.
        AppFlow.tabView(home, 0, R.id.ivCamera).performClick();
        AppFlow.idle();
        cam = AppFlow.next(home);
        cameraView = cam.findViewById(R.id.cameraView);
        // The camera opens asynchronously, so the controls are used only once isOpened() is true.
        AppFlow.waitFor(() -> cameraView.isOpened());
    }

    private void click(int id) {
        cam.findViewById(id).performClick();
        // Idling after each click lets posted UI and camera work finish before the caller asserts.
        AppFlow.idle();
    }

    private boolean captureRequested() {
        // Idles first so that a capture scheduled by the last click or tap has had its chance to
        // log.
        AppFlow.idle();
        // Matches the engine's exact message, so any change to that wording makes this return
        // false.
        return cameraLog.contains("TAKE PICTURE SNAPSHOT - Scheduling.");
    }

    /** A JPEG of w x h: red left half, blue right half. */
    private static byte[] jpeg(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLUE);
        // Blue already fills the bitmap, and the clip limits the red fill to x < w/2. For 640 x
        // 480 that is red for x < 320 and blue from 320 on.
        canvas.clipRect(0, 0, w / 2, h);
        canvas.drawColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    /** The app's folder in public Pictures, where photos are saved. */
    private static File photoDir() {
        return AppFlow.publicFile(Environment.DIRECTORY_PICTURES, AppFlow.app().getPackageName());
    }

    private static File onlyPng() {
        // listFiles returns null when the folder is missing or is not a directory, hence the null
        // check before counting.
        File[] files = photoDir().listFiles((dir, name) -> name.endsWith(".png"));
        assertNotNull(files);
        // Exactly one PNG is expected, so each save must write a single file into an empty folder.
        assertEquals(1, files.length);
        return files[0];
    }

    private static void assertRedBlue(Bitmap bitmap, int w, int h) {
        assertEquals(w, bitmap.getWidth());
        assertEquals(h, bitmap.getHeight());
        // Samples the middle of each half, away from the edge that JPEG blurs. For 640 x 480 that
        // is (160, 240) for red and (480, 240) for blue; > 200 allows for compression loss.
        assertTrue(Color.red(bitmap.getPixel(w / 4, h / 2)) > 200);
        assertTrue(Color.blue(bitmap.getPixel(3 * w / 4, h / 2)) > 200);
    }

    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart, so the pair reads as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        AppFlow.idle();
    }

    @Test
    public void cameraOpensAndItsControlsChangeTheCamera() throws Exception {
        openCamera();
        AppFlow.screenshot(cam, "camera");
        // The first click turns the torch on and marks the button selected; the second click turns
        // it off.
        click(R.id.tvFlash);
        assertEquals(Flash.TORCH, cameraView.getFlash());
        assertTrue(cam.findViewById(R.id.tvFlash).isSelected());
        click(R.id.tvFlash);
        assertEquals(Flash.OFF, cameraView.getFlash());

        // Exposure: the slider spans the range the camera reported (-3..3 EV).
        SeekBar slider = cam.findViewById(R.id.rsb_brightness);
        click(R.id.tvBrightness);
        assertEquals(View.VISIBLE, slider.getVisibility());
        // Three quarters of the way along -3..3 EV gives -3 + 6 x 0.75 = 1.5 EV.
        slider.setProgress(slider.getMax() * 3 / 4);
        assertEquals(1.5f, cameraView.getExposureCorrection(), 0.01f);
        // Tapping the dialog backdrop closes the open panel: here the slider, below the more
        // panel.
        click(R.id.rlDialogAll);
        assertEquals(View.GONE, slider.getVisibility());

        // Tap-to-snap, in the more panel: a tap on the preview then asks for a picture.
        click(R.id.ivMore);
        assertEquals(View.VISIBLE, cam.findViewById(R.id.rlMore).getVisibility());
        click(R.id.tvTouchSnap);
        assertEquals(GestureAction.TAKE_PICTURE_SNAPSHOT, cameraView.getGestureAction(Gesture.TAP));
        click(R.id.rlDialogAll);
        assertEquals(View.GONE, cam.findViewById(R.id.rlMore).getVisibility());
        // With TAKE_PICTURE_SNAPSHOT bound to taps, one tap on the preview must schedule a
        // capture.
        tap(cameraView);
        assertTrue(captureRequested());
        click(R.id.ivMore);
        click(R.id.tvTouchSnap);
        assertEquals(GestureAction.NONE, cameraView.getGestureAction(Gesture.TAP));

        click(R.id.ivReverse);
        assertEquals(Facing.FRONT, cameraView.getFacing());
        // Facing changes at once but the reopen is asynchronous, so the test waits for camera id 1
        // before switching back.
        AppFlow.waitFor(() -> cameraView.isOpened() && ShadowCamera.getLastOpenedCameraId() == 1);
        click(R.id.ivReverse);
        assertEquals(Facing.BACK, cameraView.getFacing());
    }

    @Test
    public void filterPanelAppliesTheTappedFilterAndBackClosesIt() throws Exception {
        openCamera();
        click(R.id.tvFilter);
        assertEquals(View.GONE, cam.findViewById(R.id.ll_camera_bottom_ctrl).getVisibility());
        RecyclerView list = cam.findViewById(R.id.rv_filter);
        // The list has one row per CameraView filter, and row 2 must be BLACK_AND_WHITE.
        assertEquals(Filters.values().length, list.getAdapter().getItemCount());
        View row = list.getChildAt(2);
        assertEquals(Filters.BLACK_AND_WHITE.name(), ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.performClick();
        AppFlow.idle();
        // Each newInstance() is a new object, so classes are compared rather than instances.
        assertEquals(Filters.BLACK_AND_WHITE.newInstance().getClass(), cameraView.getFilter().getClass());
        assertTrue(list.getChildAt(2).isSelected());
        AppFlow.screenshot(cam, "camera_filters");

        // The shutter still captures while the filter panel is open.
        click(R.id.ivSnapshot);
        assertTrue(captureRequested());
        click(R.id.iv_back);
        // Back removes the filter list from the view tree and restores the bottom row without
        // leaving the activity.
        assertNull(cam.findViewById(R.id.rv_filter));
        assertEquals(View.VISIBLE, cam.findViewById(R.id.ll_camera_bottom_ctrl).getVisibility());
        assertFalse(cam.isFinishing());
        // With no panel open, back finishes the camera screen.
        cam.onBackPressed();
        assertTrue(cam.isFinishing());
    }

    @Test
    public void shutterCapturesAtOnceWithoutDelayAndAfterTheCountdownWithIt() throws Exception {
        // Every media source reports 100 ms with no preparation delay, so any MediaPlayer the
        // screen uses can prepare and finish under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        openCamera();
        ReadyView ready = cam.findViewById(R.id.readyView);
        click(R.id.ivPicVideo);
        assertTrue(captureRequested());
        // With no delay set, the countdown overlay stays hidden.
        assertEquals(View.GONE, ready.getVisibility());

        // Clears the first capture's log line so that the delayed capture is detected on its own.
        cameraLog.clear();
        click(R.id.ivMore);
        click(R.id.tvDelay);
        TextView delay = cam.findViewById(R.id.tvDelay);
        assertEquals("延时3秒", delay.getText().toString());
        AppFlow.screenshot(cam, "camera_more");
        click(R.id.rlDialogAll);
        click(R.id.ivPicVideo);
        assertEquals(View.VISIBLE, ready.getVisibility());
        // With the delay on, the shutter shows the overlay and does not schedule a capture yet.
        assertFalse(captureRequested());
        // A device creates the overlay's surface when it shows; here the run does.
        ready.surfaceCreated(ready.getHolder());
        long start = System.currentTimeMillis();
        AppFlow.waitFor(this::captureRequested);
        // The capture must come no sooner than 2.5 s after the overlay's surface appears, which
        // leaves 0.5 s of slack on the 3 s delay.
        assertTrue(System.currentTimeMillis() - start >= 2500);
        assertEquals(View.GONE, ready.getVisibility());

        click(R.id.ivMore);
        click(R.id.tvDelay);
        assertEquals("延时关", delay.getText().toString());
    }

    @Test
    public void autoSaveWritesThePictureAsPngAndStaysOnTheCamera() throws Exception {
        openCamera();
        click(R.id.ivSwitch);
        // Selected means auto-save is on, so pictures are written straight to the photo folder.
        assertTrue(cam.findViewById(R.id.ivSwitch).isSelected());
        CapturedPicture.deliver(cameraView, jpeg(640, 480), 640, 480);
        AppFlow.waitFor(() -> "保存成功".equals(AppFlow.latestToastText()));
        assertRedBlue(BitmapFactory.decodeFile(onlyPng().getPath()), 640, 480);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(cam.isFinishing());
        // Auto-save stays on the camera: no dialog left showing, no finish and no preview started.
        assertNull(shadowOf(cam).getNextStartedActivity());
    }

    /** Without auto-save, opens the preview of a captured 300 x 200 picture. */
    private PicPreviewActivity preview() {
        openCamera();
        // With auto-save off, the delivered picture starts the preview activity.
        CapturedPicture.deliver(cameraView, jpeg(300, 200), 300, 200);
        AppFlow.idle();
        PicPreviewActivity preview = AppFlow.next(cam);
        // The preview fills the static mRetBitmap, so a non-null value means the picture is ready.
        AppFlow.waitFor(() -> PicPreviewActivity.mRetBitmap != null);
        return preview;
    }

    @Test
    public void previewShowsThePictureAndItsSaveStoresPhotoKeyAndCloses() throws Exception {
        PicPreviewActivity preview = preview();
        ImageView image = preview.findViewById(R.id.iv_pic);
        assertRedBlue(((BitmapDrawable) image.getDrawable()).getBitmap(), 300, 200);
        AppFlow.screenshot(preview, "camera_preview");
        preview.findViewById(R.id.ivSave).performClick();
        AppFlow.waitFor(preview::isFinishing);
        assertEquals("保存成功", AppFlow.latestToastText());
        assertRedBlue(BitmapFactory.decodeFile(onlyPng().getPath()), 300, 200);
        // The save stores the photo folder's path under photoKey.
        assertEquals(photoDir().getPath(), SPUtil.getString(preview, "photoKey", null));
    }

    @Test
    public void previewBackAsksBeforeClosing() {
        PicPreviewActivity preview = preview();
        preview.findViewById(R.id.ivBack).performClick();
        AppFlow.idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel only closes the dialog, and the preview stays open.
        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(preview.isFinishing());
        preview.findViewById(R.id.ivBack).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void cameraWithoutExposureCorrectionShowsTipInsteadOfSlider() {
        Camera.Parameters params = parameters(0);
        // Zero for both limits means no exposure range. These are set before openCamera so that
        // the screen reads them.
        params.set("min-exposure-compensation", 0);
        params.set("max-exposure-compensation", 0);
        openCamera();
        click(R.id.tvBrightness);
        assertEquals("当前相机不支持曝光调节", AppFlow.latestToastText());
        assertEquals(View.GONE, cam.findViewById(R.id.rsb_brightness).getVisibility());
    }

    @Test
    public void savesThatCannotWriteShowTheFailureToast() throws Exception {
        // A plain file where the photo folder should be: no PNG can be written.
        assertTrue(photoDir().createNewFile());
        openCamera();
        click(R.id.ivSwitch);
        CapturedPicture.deliver(cameraView, jpeg(64, 48), 64, 48);
        // The write into a plain file fails; the camera stays open with no dialog showing.
        AppFlow.waitFor(() -> "保存失败".equals(AppFlow.latestToastText()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(cam.isFinishing());

        // Auto-save is turned back off so the next picture goes to the preview instead.
        click(R.id.ivSwitch);
        CapturedPicture.deliver(cameraView, jpeg(64, 48), 64, 48);
        AppFlow.idle();
        PicPreviewActivity preview = AppFlow.next(cam);
        AppFlow.waitFor(() -> PicPreviewActivity.mRetBitmap != null);
        // Clears toasts so the failure toast checked next can only come from the preview's save.
        ShadowToast.reset();
        preview.findViewById(R.id.ivSave).performClick();
        AppFlow.waitFor(preview::isFinishing);
        assertEquals("保存失败", AppFlow.latestToastText());
        // A failed save leaves photoKey unset.
        assertNull(SPUtil.getString(preview, "photoKey", null));
    }
}
