/*
 * Exercises the works tab against real files: setUp makes "works" folders under the public
 * pictures and movies directories, and helpers write PNGs and videos into them with chosen ages,
 * storing the folders under "photoKey" and "videoKey". Tests read the tab's adapter data, the
 * empty view and dialogs caught by ShadowDialog to check ordering, tab switching, opening,
 * renaming, deleting and clearing. Video thumbnails are frames ffmpeg extracts and registers with
 * ShadowMediaMetadataRetriever.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import lhyp.xuno.xynb.R;
import stark.common.basic.utils.SPUtil;

/** My works (tab 2): list, open, rename, delete and clear the saved photos and videos. */
@RunWith(RobolectricTestRunner.class)
public class WorksTest {
    private File photos;
    private File videos;

    @Before
    public void setUp() {
        AppFlow.grantAll();
        // Folders are created here so the helpers can write into them and empty-folder tests can
        // point keys at them.
        photos = AppFlow.publicFile(Environment.DIRECTORY_PICTURES, "works");
        videos = AppFlow.publicFile(Environment.DIRECTORY_MOVIES, "works");
        photos.mkdirs();
        videos.mkdirs();
    }

    /** Writes a coloured PNG into the photo folder with the given age and stores the folder as the preview's save does. */
    private File photo(String name, int color, long age) throws Exception {
        // A solid 120x90 PNG; the colour only tells files apart.
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(photos, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The age is subtracted from now, so a larger age is older: 60_000 makes the file one
        // minute old.
        file.setLastModified(System.currentTimeMillis() - age);
        SPUtil.putString(AppFlow.app(), "photoKey", photos.getPath());
        return file;
    }

    /** Makes a video in the video folder and stores the folder as the video export does. */
    private File video(String name, long age) throws Exception {
        // putVideo makes a 1 s 160x120 clip that is moved into the works folder; a failed move
        // fails the test.
        File made = AppFlow.putVideo(name, 160, 120, 1);
        File file = new File(videos, name);
        assertTrue(made.renameTo(file));
        file.setLastModified(System.currentTimeMillis() - age);
        // The frame a device's retriever would decode, taken with ffmpeg.
        File frame = new File(videos.getParentFile(), name + ".png");
        // The frame is written to the parent folder so it never shows among the works; -y
        // overwrites one left by an earlier call.
        new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-i", file.getPath(), "-frames:v", "1", frame.getPath())
                .inheritIO().start().waitFor();
        // Registered at time 0 for the moved file's path.
        ShadowMediaMetadataRetriever.addFrame(file.getPath(), 0, BitmapFactory.decodeFile(frame.getPath()));
        SPUtil.putString(AppFlow.app(), "videoKey", videos.getPath());
        return file;
    }

    private static RecyclerView list(HomeActivity home) {
        return AppFlow.tabView(home, 2, R.id.rv);
    }

    @SuppressWarnings("unchecked")
    private static List<String> shown(HomeActivity home) {
        // The adapter's own data list, so its order is the order shown.
        return ((BaseQuickAdapter<String, ?>) list(home).getAdapter()).getData();
    }

    private static String[] names(HomeActivity home) {
        List<String> paths = shown(home);
        String[] names = new String[paths.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = new File(paths.get(i)).getName();
        }
        return names;
    }

    private static boolean emptyShown(HomeActivity home) {
        return AppFlow.tabView(home, 2, R.id.tvNone).getVisibility() == View.VISIBLE;
    }

    /** Row {@code position}'s view as the grid laid it out. */
    private static View row(HomeActivity home, int position) {
        // Idles first so the grid has bound the row; an unbound position has no holder.
        AppFlow.idle();
        return list(home).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row's "more" and then {@code action} (rename or delete) in the more dialog; returns the next dialog. */
    private static Dialog more(HomeActivity home, int position, int action) {
        // The returned dialog is whichever opened last after the action's tap.
        row(home, position).findViewById(R.id.tvMore).performClick();
        AppFlow.idle();
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
        AppFlow.idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        AppFlow.idle();
    }

    @Test
    public void listsPhotosAndVideosNewestFirstInTwoColumns() throws Exception {
        // Ages 60 s, 0 and 30 s are created out of order, so the expected new, mid, old order
        // comes only from modification times.
        photo("old.png", Color.RED, 60_000);
        photo("new.png", Color.BLUE, 0);
        photo("mid.png", Color.GREEN, 30_000);
        video("clip.mp4", 0);
        HomeActivity home = AppFlow.home(2);
        assertArrayEquals(new String[]{"new.png", "mid.png", "old.png"}, names(home));
        assertEquals(2, ((GridLayoutManager) list(home).getLayoutManager()).getSpanCount());
        assertFalse(emptyShown(home));
        // Binding row 0 lays the grid out before the screenshot.
        row(home, 0);
        AppFlow.screenshot(home, "works_photos");

        TextView tvPhoto = AppFlow.tabView(home, 2, R.id.tvPhoto);
        TextView tvVideo = AppFlow.tabView(home, 2, R.id.tvVideo);
        tvVideo.performClick();
        AppFlow.idle();
        assertArrayEquals(new String[]{"clip.mp4"}, names(home));
        assertEquals(View.VISIBLE, AppFlow.tabView(home, 2, R.id.ivVideo).getVisibility());
        assertEquals(View.GONE, AppFlow.tabView(home, 2, R.id.ivPhoto).getVisibility());
        // The selected tab's text is black and the other black380.
        assertEquals(home.getColor(R.color.black), tvVideo.getCurrentTextColor());
        assertEquals(home.getColor(R.color.black380), tvPhoto.getCurrentTextColor());
        row(home, 0);
        AppFlow.screenshot(home, "works_videos");

        tvPhoto.performClick();
        AppFlow.idle();
        assertEquals(3, shown(home).size());
        assertEquals(View.VISIBLE, AppFlow.tabView(home, 2, R.id.ivPhoto).getVisibility());
        assertEquals(home.getColor(R.color.black), tvPhoto.getCurrentTextColor());
    }

    @Test
    public void emptyOrUnsetFolderShowsEmptyViewAndComingBackReloads() throws Exception {
        // No folder key is stored yet, so the empty view shows.
        HomeActivity home = AppFlow.home(2);
        assertTrue(emptyShown(home));
        // An existing but empty folder also shows the empty view.
        SPUtil.putString(AppFlow.app(), "videoKey", videos.getPath());
        AppFlow.tabView(home, 2, R.id.tvVideo).performClick();
        AppFlow.idle();
        assertTrue(emptyShown(home));
        AppFlow.screenshot(home, "works_empty");

        // A file saved while another tab is shown appears when the user comes back.
        video("later.mp4", 0);
        // Leaving for tab 0 and returning to tab 2 must reload the list to show the file saved
        // meanwhile.
        home.<ViewGroup>findViewById(R.id.rgTab).getChildAt(0).performClick();
        AppFlow.idle();
        home.<ViewGroup>findViewById(R.id.rgTab).getChildAt(2).performClick();
        AppFlow.idle();
        assertArrayEquals(new String[]{"later.mp4"}, names(home));
        assertFalse(emptyShown(home));
    }

    @Test
    public void tapOpensTheFileInAViewer() throws Exception {
        File file = photo("shot.png", Color.YELLOW, 0);
        HomeActivity home = AppFlow.home(2);
        // Cleared so the next started activity read is the row tap's.
        shadowOf(AppFlow.app()).clearNextStartedActivities();
        row(home, 0).performClick();
        Intent intent = shadowOf(AppFlow.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The viewer gets a file Uri and the PNG MIME type.
        assertEquals(Uri.fromFile(file), intent.getData());
        assertEquals("image/png", intent.getType());
    }

    @Test
    public void renameKeepsTheExtensionAndReloads() throws Exception {
        File file = photo("shot.png", Color.CYAN, 0);
        HomeActivity home = AppFlow.home(2);
        Dialog rename = more(home, 0, R.id.tvRename);
        EditText name = rename.findViewById(R.id.etName);
        // The dialog is prefilled with the full name, extension included.
        assertEquals("shot.png", name.getText().toString());
        AppFlow.screenshot(rename.getWindow().getDecorView(), "works_rename");
        // Typed without extension, the new name becomes holiday.png.
        name.setText("holiday");
        tap(rename, R.id.tvConfirm);
        assertFalse(rename.isShowing());
        assertFalse(file.exists());
        assertTrue(new File(photos, "holiday.png").exists());
        assertEquals("操作成功", AppFlow.latestToastText());
        assertArrayEquals(new String[]{"holiday.png"}, names(home));

        // A name that already ends with the extension gets no second one.
        rename = more(home, 0, R.id.tvRename);
        ((EditText) rename.findViewById(R.id.etName)).setText("trip.png");
        tap(rename, R.id.tvConfirm);
        assertArrayEquals(new String[]{"trip.png"}, names(home));
    }

    @Test
    public void emptyRenameOnlyClosesTheDialog() throws Exception {
        File file = photo("keep.png", Color.GRAY, 0);
        HomeActivity home = AppFlow.home(2);
        Dialog rename = more(home, 0, R.id.tvRename);
        ((EditText) rename.findViewById(R.id.etName)).setText("");
        tap(rename, R.id.tvConfirm);
        assertFalse(rename.isShowing());
        assertTrue(file.exists());
        // No toast of any kind appears.
        assertNull(AppFlow.latestToastText());
        assertArrayEquals(new String[]{"keep.png"}, names(home));
    }

    @Test
    public void deleteAsksAndRemovesTheFile() throws Exception {
        File gone = photo("gone.png", Color.RED, 0);
        // Ten seconds older, so gone.png is row 0.
        photo("stay.png", Color.BLUE, 10_000);
        HomeActivity home = AppFlow.home(2);
        row(home, 0).findViewById(R.id.tvMore).performClick();
        AppFlow.idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        AppFlow.screenshot(menu.getWindow().getDecorView(), "works_more");
        tap(menu, R.id.tvDelete);
        // Delete closes the menu and opens a separate confirmation.
        assertFalse(menu.isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定删除该文件吗？", ((TextView) ask.findViewById(R.id.tvTitle)).getText().toString());
        AppFlow.screenshot(ask.getWindow().getDecorView(), "works_delete");
        tap(ask, R.id.tvConfirm);
        assertFalse(gone.exists());
        assertArrayEquals(new String[]{"stay.png"}, names(home));
    }

    @Test
    public void clearAllEmptiesOnlyTheCurrentTabsFolder() throws Exception {
        File kept = photo("kept.png", Color.RED, 0);
        video("a.mp4", 0);
        // b.mp4 is older, though only the folder's final emptiness is checked.
        video("b.mp4", 5_000);
        HomeActivity home = AppFlow.home(2);
        AppFlow.tabView(home, 2, R.id.tvVideo).performClick();
        AppFlow.idle();
        AppFlow.tabView(home, 2, R.id.tvClearAll).performClick();
        AppFlow.idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定清空全部作品吗？", ((TextView) ask.findViewById(R.id.tvTitle)).getText().toString());
        AppFlow.screenshot(ask.getWindow().getDecorView(), "works_clear");
        tap(ask, R.id.tvConfirm);
        // The folder itself stays; only its contents go, and the photo folder is untouched.
        assertTrue(videos.isDirectory());
        assertEquals(0, videos.list().length);
        assertTrue(emptyShown(home));
        assertTrue(kept.exists());
        // The kept folder still lists what is saved into it next.
        video("c.mp4", 0);
        // Tapping the video tab again reloads the list from the folder.
        AppFlow.tabView(home, 2, R.id.tvVideo).performClick();
        AppFlow.idle();
        assertArrayEquals(new String[]{"c.mp4"}, names(home));
    }
}
