// Stand-in for the obfuscated utility library (com.blankj.utilcode): screen, bitmap and uri helpers.
package com.blankj.utilcode.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

/** Screen sizes, view snapshots and uri-to-file mapping. */
public final class f_2 {
    private f_2() {
    }

    /** {@code dp} in pixels, rounded. */
    public static int e(float dp) {
        return (int) (dp * Utils.getApp().getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Screen width in pixels. */
    public static int m() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }

    /** True for a null bitmap or one without pixels. */
    public static boolean A(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    /** Draws {@code view} into a new ARGB bitmap of its size (measured first if not laid out); null for null. */
    public static Bitmap G(View view) {
        if (view == null) return null;
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The file behind {@code uri}: the path of a file uri, or the media store's data column of a
     * content uri; null when there is none.
     */
    public static File E(Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        Cursor cursor = null;
        try {
            cursor = Utils.getApp().getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null) return new File(path);
            }
        } catch (Exception ignored) {
            // unreadable provider: no file
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }
}
