// Stand-in for the maker's media picker (not served by any registry): the picking screen.
package com.stark.picselect.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.hjq.bar.TitleBar;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import result.ResultListener;
import titlebar.TitleBarListener;

/**
 * Lists the image (or video) files under the public Pictures, DCIM and Movies folders, newest
 * first; a tap hands a one-item {@code List<SelectMediaEntity>} to the listener given to
 * {@link #start} and closes the screen. Back closes it without a result.
 */
public class PictureSelectActivity extends FragmentActivity {
    private static final String EXTRA_VIDEO = "video";
    private static final String[] IMAGE_EXT = {"jpg", "jpeg", "png", "webp", "bmp", "gif"};
    private static final String[] VIDEO_EXT = {"mp4", "3gp", "mkv", "webm", "mov", "avi"};
    private static ResultListener sListener;
    private final List<File> mFiles = new ArrayList<>();

    /** Opens the picker for videos ({@code video} true) or images; {@code listener} gets the tapped file. */
    public static void start(Context context, boolean video, ResultListener listener) {
        sListener = listener;
        Intent intent = new Intent(context, PictureSelectActivity.class).putExtra(EXTRA_VIDEO, video);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean video = getIntent().getBooleanExtra(EXTRA_VIDEO, false);
        String[] dirs = {Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM, Environment.DIRECTORY_MOVIES};
        for (String dir : dirs) collect(Environment.getExternalStoragePublicDirectory(dir), video ? VIDEO_EXT : IMAGE_EXT);
        Collections.sort(mFiles, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        List<String> names = new ArrayList<>();
        for (File f : mFiles) names.add(f.getName());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleBar bar = new TitleBar(this);
        bar.d.setText(video ? "选择视频" : "选择图片");
        bar.b(new TitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
            }
        });
        root.addView(bar);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onPicked(mFiles.get(position));
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        TextView empty = new TextView(this);
        empty.setText(video ? "没有找到视频" : "没有找到图片");
        empty.setGravity(Gravity.CENTER);
        root.addView(empty, new LinearLayout.LayoutParams(-1, 0, 1));
        list.setEmptyView(empty);
        setContentView(root);
    }

    /** Adds the files under {@code dir} (recursively) whose extension is one of {@code exts}. */
    private void collect(File dir, String[] exts) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, exts);
                continue;
            }
            String name = f.getName().toLowerCase(Locale.ROOT);
            for (String ext : exts) {
                if (name.endsWith("." + ext)) {
                    mFiles.add(f);
                    break;
                }
            }
        }
    }

    private void onPicked(File file) {
        ResultListener listener = sListener;
        sListener = null;
        finish();
        if (listener != null) {
            List<SelectMediaEntity> result = new ArrayList<>();
            result.add(new SelectMediaEntity(file.getPath()));
            listener.onResult(result);
        }
    }

    /** Opens the preview of item {@code position} of page {@code page} (compile-only: no preview here). */
    public void goPreview(int page, int position) {
    }

    /** Refreshes the selection numbers (compile-only: single pick has none). */
    public void refreshAllPosition() {
    }

    /** Shows copy progress (compile-only: nothing is copied). */
    public void setProgress(int percent, int index) {
    }
}
