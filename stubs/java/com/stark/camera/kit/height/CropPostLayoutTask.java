// Stand-in for the maker's camera kit module (not served by any registry): my-works grid row provider.
package com.stark.camera.kit.height;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

import lhyp.xuno.xynb.R;

/**
 * Row of the my-works grid for one file path: kind 3 shows the photo, kind 4 the video's first
 * frame; the name sits at the bottom and the "more" child (id tvMore) at the top right. The cell
 * is built in code.
 */
public class CropPostLayoutTask extends BaseItemProvider<String> {
    private static final int THUMB_SIZE = 400;
    private final int kind;

    public CropPostLayoutTask(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        return kind;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        int pad = (int) (4 * density);
        FrameLayout cell = new FrameLayout(parent.getContext());
        cell.setPadding(pad, pad, pad, pad);
        cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (160 * density)));
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.LTGRAY);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView name = new TextView(parent.getContext());
        name.setSingleLine(true);
        name.setTextColor(Color.WHITE);
        name.setBackgroundColor(0x66000000);
        name.setPadding(pad, pad, pad, pad);
        cell.addView(name, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        TextView more = new TextView(parent.getContext());
        more.setId(R.id.tvMore);
        more.setText("更多");
        more.setTextColor(Color.WHITE);
        more.setBackgroundColor(0x66000000);
        more.setPadding(2 * pad, pad, 2 * pad, pad);
        cell.addView(more, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return new BaseViewHolder(cell);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        FrameLayout cell = (FrameLayout) helper.itemView;
        ((ImageView) cell.getChildAt(0)).setImageBitmap(kind == 4 ? videoFrame(item) : photo(item));
        ((TextView) cell.getChildAt(1)).setText(new File(item).getName());
    }

    /** The photo decoded at most about THUMB_SIZE px on its longer side; null when unreadable. */
    private static Bitmap photo(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= THUMB_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The video's first frame; null when the file cannot be read. */
    private static Bitmap videoFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
