// Stand-in for the maker's stark framework (not served by any registry): private file paths.
package stark.common.basic.utils;

import java.io.File;

/**
 * New file paths in the app's private files dir.
 */
public class FileUtil {

    /** A new path with extension {@code ext} (with its dot) in folder {@code subDir} of the files dir. */
    public static String generateFilePath(String subDir, String ext) {
        File dir = new File(WorkPathUtil.app().getFilesDir(), subDir);
        return WorkPathUtil.newFile(dir, "", ext).getPath();
    }
}
