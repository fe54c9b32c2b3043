package time;

import android.media.MediaMetadataRetriever;

import java.util.Locale;

/**
 * Video length and the "mm:ss" labels of the cut range.
 */
public final class TimeUtil2 {
    /** The video's length in ms, 0 when it cannot be read. */
    public static long getDuration(String path) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(path);
            return Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                mmr.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Seconds as "mm:ss", e.g. 65 gives "01:05". */
    public static String formatTime(long seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
