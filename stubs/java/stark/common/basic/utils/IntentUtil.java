// Stand-in for the maker's stark framework (not served by any registry): intent helpers.
package stark.common.basic.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;
import java.net.URLConnection;
import java.util.Locale;

/**
 * Intent helpers.
 */
public class IntentUtil {

    /** Opens the file at {@code path} in a viewer app chosen by its MIME type. */
    public static void openDoc(Context context, String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mime == null) {
            mime = URLConnection.guessContentTypeFromName(path);
        }
        if (mime == null) {
            mime = ext.matches("mp4|3gp|mkv|webm|mov|avi") ? "video/" + ext : "*/*";
        }
        // A file Uri is handed over as is; the default VM policy would reject it.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(new File(path)), mime)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
