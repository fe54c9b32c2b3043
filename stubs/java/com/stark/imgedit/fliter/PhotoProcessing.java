// Stand-in for the maker's image-edit module (not served by any registry): pixel filters.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

/**
 * Pixel filters that change a mutable bitmap in place.
 */
public final class PhotoProcessing {

    private PhotoProcessing() {
    }

    /**
     * Filter {@code index} (0..11): 0 unchanged, 1 grey, 2 sepia, 3 invert, 4 warm, 5 cool,
     * 6 strong contrast, 7 brighter, 8 darker, 9 vivid, 10 black and white, 11 posterize.
     * Other indexes leave the bitmap unchanged.
     */
    public static void a(Bitmap bitmap, int index) {
        if (index <= 0 || index > 11) {
            return;
        }
        int[] px = pixels(bitmap);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            float l = 0.299f * r + 0.587f * g + 0.114f * b;
            float nr = r, ng = g, nb = b;
            switch (index) {
                case 1: nr = ng = nb = l; break;
                case 2: nr = 0.393f * r + 0.769f * g + 0.189f * b;
                    ng = 0.349f * r + 0.686f * g + 0.168f * b;
                    nb = 0.272f * r + 0.534f * g + 0.131f * b; break;
                case 3: nr = 255 - r; ng = 255 - g; nb = 255 - b; break;
                case 4: nr = r + 30; ng = g + 10; nb = b - 20; break;
                case 5: nr = r - 20; ng = g + 5; nb = b + 30; break;
                case 6: nr = (r - 128) * 1.5f + 128; ng = (g - 128) * 1.5f + 128; nb = (b - 128) * 1.5f + 128; break;
                case 7: nr = r + 40; ng = g + 40; nb = b + 40; break;
                case 8: nr = r * 0.7f; ng = g * 0.7f; nb = b * 0.7f; break;
                case 9: nr = l + (r - l) * 1.6f; ng = l + (g - l) * 1.6f; nb = l + (b - l) * 1.6f; break;
                case 10: nr = ng = nb = l >= 128 ? 255 : 0; break;
                default: nr = (r >> 6) * 85; ng = (g >> 6) * 85; nb = (b >> 6) * 85; break;
            }
            px[i] = (c & 0xff000000) | (clamp(nr) << 16) | (clamp(ng) << 8) | clamp(nb);
        }
        bitmap.setPixels(px, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * Skin smoothing and whitening. {@code smoothLevel} 0..10 blends a box blur into the image
     * (10 fully blurred); {@code whiteLevel} 0..10 lifts the tones on a log curve. 0 skips each.
     */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, int smoothLevel, int whiteLevel) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = pixels(bitmap);
        if (smoothLevel > 0) {
            float a = Math.min(smoothLevel, 10) / 10f;
            int[] blur = boxBlur(boxBlur(px, w, h, 3, true), w, h, 3, false);
            for (int i = 0; i < px.length; i++) {
                int c = px[i], d = blur[i];
                int r = Math.round(((c >> 16) & 0xff) * (1 - a) + ((d >> 16) & 0xff) * a);
                int g = Math.round(((c >> 8) & 0xff) * (1 - a) + ((d >> 8) & 0xff) * a);
                int b = Math.round((c & 0xff) * (1 - a) + (d & 0xff) * a);
                px[i] = (c & 0xff000000) | (r << 16) | (g << 8) | b;
            }
        }
        if (whiteLevel > 0) {
            double beta = 1 + Math.min(whiteLevel, 10);
            int[] lut = new int[256];
            for (int v = 0; v < 256; v++) {
                lut[v] = clamp((float) (255 * Math.log(v / 255.0 * (beta - 1) + 1) / Math.log(beta)));
            }
            for (int i = 0; i < px.length; i++) {
                int c = px[i];
                px[i] = (c & 0xff000000) | (lut[(c >> 16) & 0xff] << 16) | (lut[(c >> 8) & 0xff] << 8) | lut[c & 0xff];
            }
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static int[] pixels(Bitmap bitmap) {
        int[] px = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(px, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return px;
    }

    /** One pass of a box blur of radius {@code r}, along rows or along columns. */
    private static int[] boxBlur(int[] src, int w, int h, int r, boolean rows) {
        int[] out = new int[src.length];
        int lines = rows ? h : w, len = rows ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int sr = 0, sg = 0, sb = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = src[rows ? line * w + k : k * w + line];
                    sr += (c >> 16) & 0xff;
                    sg += (c >> 8) & 0xff;
                    sb += c & 0xff;
                    n++;
                }
                int idx = rows ? line * w + i : i * w + line;
                out[idx] = (src[idx] & 0xff000000) | ((sr / n) << 16) | ((sg / n) << 8) | (sb / n);
            }
        }
        return out;
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : Math.round(v);
    }
}
