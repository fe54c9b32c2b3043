// Stand-in for the ffmpeg-command video library (not served by any reachable registry): one input video and its edits.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A source video with the edits to apply: clip, crop, rotation/mirror, filters and overlays.
 * {@link #videoFilter()} turns them into one ffmpeg filter chain.
 */
public class EpVideo {
    final String path;
    float clipStart = -1, clipDuration;
    final List<String> filters = new ArrayList<>();
    final List<EpDraw> draws = new ArrayList<>();

    public EpVideo(String path) {
        this.path = path;
    }

    /** Keeps duration seconds from start seconds on. */
    public EpVideo clip(float start, float duration) {
        clipStart = start;
        clipDuration = duration;
        return this;
    }

    /** Crops to width x height at x, y; sizes and offsets are made even for the encoder. */
    public EpVideo crop(float width, float height, float x, float y) {
        filters.add(String.format(Locale.US, "crop=%d:%d:%d:%d",
                even(width), even(height), even(x), even(y)));
        return this;
    }

    /** Rotates clockwise by 90, 180 or 270 degrees, then mirrors left-right when asked. */
    public EpVideo rotation(int degrees, boolean mirror) {
        switch ((degrees % 360 + 360) % 360) {
            case 90: filters.add("transpose=1"); break;
            case 180: filters.add("vflip,hflip"); break;
            case 270: filters.add("transpose=2"); break;
            default: break;
        }
        if (mirror) {
            filters.add("hflip");
        }
        return this;
    }

    public EpVideo addFilter(String filter) {
        filters.add(filter);
        return this;
    }

    public EpVideo addDraw(EpDraw draw) {
        draws.add(draw);
        return this;
    }

    String videoFilter() {
        return filters.isEmpty() ? "null" : String.join(",", filters);
    }

    private static int even(float v) {
        return Math.max(0, ((int) v) & ~1);
    }
}
