// Stand-in for the ffmpeg-command video library (not served by any reachable registry): runs Debian's ffmpeg.
package VideoHandle;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs the {@code ffmpeg} binary with an argument list on a worker thread and reports progress,
 * success or failure to the listener on the main looper. Success means ffmpeg exited with 0 and
 * wrote a non-empty output file.
 */
public class EpEditor {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    /** Where the result is written. */
    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /** Applies the video's clip, filters and overlays and writes the result to the output path. */
    public static void exec(EpVideo video, OutputOption output, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-y"));
        float total = 0;
        if (video.clipStart >= 0) {
            cmd.addAll(Arrays.asList("-ss", fmt(video.clipStart)));
            total = video.clipDuration;
        }
        cmd.addAll(Arrays.asList("-i", video.path));
        if (video.clipStart >= 0) {
            cmd.addAll(Arrays.asList("-t", fmt(video.clipDuration)));
        }
        if (video.draws.isEmpty()) {
            cmd.addAll(Arrays.asList("-vf", video.videoFilter(), "-map", "0:v", "-map", "0:a?"));
        } else {
            StringBuilder graph = new StringBuilder("[0:v]").append(video.videoFilter()).append("[v0]");
            for (int i = 0; i < video.draws.size(); i++) {
                EpDraw d = video.draws.get(i);
                cmd.addAll(Arrays.asList("-i", d.picPath));
                graph.append(String.format(Locale.US, ";[%d:v]format=rgba,scale=%d:%d", i + 1,
                        Math.max(1, Math.round(d.width)), Math.max(1, Math.round(d.height))));
                if (d.rotate != 0) {
                    graph.append(String.format(Locale.US,
                            ",rotate=%s*PI/180:c=none:ow=rotw(%1$s*PI/180):oh=roth(%1$s*PI/180)", fmt(d.rotate)));
                }
                graph.append(String.format(Locale.US, "[o%d];[v%d][o%d]overlay=%d-(overlay_w-%d)/2:%d-(overlay_h-%d)/2[v%d]",
                        i, i, i, d.x, Math.round(d.width), d.y, Math.round(d.height), i + 1));
            }
            cmd.addAll(Arrays.asList("-filter_complex", graph.toString(),
                    "-map", "[v" + video.draws.size() + "]", "-map", "0:a?"));
        }
        run(cmd, output.outPath, total, listener);
    }

    /**
     * Writes the input played backwards: the picture when reverseVideo, the sound (if the input
     * has any) when reverseAudio.
     */
    public static void reverse(String in, String out, boolean reverseVideo, boolean reverseAudio,
            OnEditorListener listener) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-y", "-i", in,
                "-vf", reverseVideo ? "reverse" : "null"));
        if (reverseAudio && hasAudio(in)) {
            cmd.addAll(Arrays.asList("-af", "areverse"));
        }
        run(cmd, out, 0, listener);
    }

    private static boolean hasAudio(String in) {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "a",
                    "-show_entries", "stream=index", "-of", "csv=p=0", in).redirectErrorStream(true).start();
            byte[] text = p.getInputStream().readAllBytes();
            return p.waitFor() == 0 && new String(text).trim().length() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    private static void run(List<String> cmd, String outPath, float total, OnEditorListener listener) {
        cmd.addAll(Arrays.asList("-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p",
                "-c:a", "aac", outPath));
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean ok = false;
            try {
                File out = new File(outPath);
                if (out.getParentFile() != null) {
                    out.getParentFile().mkdirs();
                }
                Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
                InputStream is = p.getInputStream();
                StringBuilder line = new StringBuilder();
                float duration = total;
                int c;
                // ffmpeg ends its progress lines with \r: each line is read on its own.
                while ((c = is.read()) != -1) {
                    if (c != '\r' && c != '\n') {
                        line.append((char) c);
                        continue;
                    }
                    Matcher m = DURATION.matcher(line);
                    if (duration <= 0 && m.find()) {
                        duration = seconds(m);
                    }
                    m = TIME.matcher(line);
                    if (duration > 0 && m.find()) {
                        float share = Math.min(1f, seconds(m) / duration);
                        main.post(() -> listener.onProgress(share));
                    }
                    line.setLength(0);
                }
                ok = p.waitFor() == 0 && out.length() > 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
            final boolean success = ok;
            main.post(() -> {
                if (success) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            });
        }, "ffmpeg").start();
    }

    private static float seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                + Float.parseFloat(m.group(3));
    }

    private static String fmt(double v) {
        return String.format(Locale.US, "%.3f", v);
    }
}
