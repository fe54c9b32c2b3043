// Stand-in for the maker's stark framework (not served by any registry): private work file paths.
package stark.common.basic.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * New file paths in the app's private work folders (under its files dir).
 */
public class WorkPathUtil {

    /** A new ".mp4" path for a video made from {@code srcPath} (may be null). */
    public static String generateVideoFilePath(String srcPath) {
        return newFile(workDir("video"), "VID_", ".mp4").getPath();
    }

    /** A new ".jpg" path. */
    public static String generateJpgFilePath() {
        return newFile(workDir("image"), "IMG_", ".jpg").getPath();
    }

    /**
     * The path of {@code name} in the copy folder, where media picked from shared storage is
     * copied; with {@code addTimePrefix} the name gets a time prefix.
     */
    public static String generateFilePathByNameInCopyDir(String name, boolean addTimePrefix) {
        return new File(workDir("copy"), addTimePrefix ? timeStamp() + "_" + name : name).getPath();
    }

    /** The folder {@code name} under the app's work folder, created when missing. */
    static File workDir(String name) {
        File dir = new File(new File(app().getFilesDir(), "work"), name);
        dir.mkdirs();
        return dir;
    }

    static Context app() {
        return Utils.getApp();
    }

    /** A file in {@code dir} named by the current time that does not exist yet. */
    static synchronized File newFile(File dir, String prefix, String ext) {
        dir.mkdirs();
        String base = prefix + timeStamp();
        File file = new File(dir, base + ext);
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, base + "_" + i + ext);
        }
        return file;
    }

    private static String timeStamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }
}
