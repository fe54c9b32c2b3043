// Stand-in for the maker's stark framework (not served by any registry): private/public file copies.
package stark.common.basic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies files between the app's private folders and public storage. Public files go to the
 * app's folder under Pictures or Movies; each method returns the new file's Uri, or null when
 * it could not be written. Call off the main thread.
 */
public class FileP2pUtil {
    private static final String TAG = "FileP2pUtil";

    /** Copies the image at {@code privatePath} into public Pictures. */
    public static Uri copyPrivateImgToPublic(Context context, String privatePath) {
        return copyToPublic(context, privatePath, Environment.DIRECTORY_PICTURES);
    }

    /** Copies the video at {@code privatePath} into public Movies. */
    public static Uri copyPrivateVideoToPublic(Context context, String privatePath) {
        return copyToPublic(context, privatePath, Environment.DIRECTORY_MOVIES);
    }

    /** Writes {@code bitmap} as a PNG into public Pictures. */
    public static Uri saveBitmap2Png(Context context, Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        File file = WorkPathUtil.newFile(publicDir(context, Environment.DIRECTORY_PICTURES), "IMG_", ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                file.delete();
                return null;
            }
        } catch (IOException e) {
            Log.e(TAG, "saveBitmap2Png", e);
            file.delete();
            return null;
        }
        return published(context, file);
    }

    /** Copies the content at {@code uri} to {@code destPath}; returns the path, or null on failure. */
    public static String copyToPrivate(Uri uri, String destPath) {
        try (InputStream in = WorkPathUtil.app().getContentResolver().openInputStream(uri)) {
            File dest = new File(destPath);
            dest.getParentFile().mkdirs();
            return in != null && copy(in, dest) ? destPath : null;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "copyToPrivate", e);
            return null;
        }
    }

    private static Uri copyToPublic(Context context, String privatePath, String type) {
        if (privatePath == null || !new File(privatePath).isFile()) {
            return null;
        }
        String name = new File(privatePath).getName();
        String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : "";
        File file = WorkPathUtil.newFile(publicDir(context, type),
                Environment.DIRECTORY_MOVIES.equals(type) ? "VID_" : "IMG_", ext);
        try (InputStream in = new FileInputStream(privatePath)) {
            if (!copy(in, file)) {
                return null;
            }
        } catch (IOException e) {
            Log.e(TAG, "copyToPublic", e);
            return null;
        }
        return published(context, file);
    }

    /** The app's folder in the public folder {@code type}. */
    private static File publicDir(Context context, String type) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(type), context.getPackageName());
        dir.mkdirs();
        return dir;
    }

    private static boolean copy(InputStream in, File dest) {
        try (OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[64 * 1024];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "copy", e);
            dest.delete();
            return false;
        }
    }

    /** Lets the media store know of {@code file} and returns its file Uri. */
    private static Uri published(Context context, File file) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getPath()}, null, null);
        return Uri.fromFile(file);
    }
}
