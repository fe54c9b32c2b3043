// Stand-in for the maker's image-edit module (not served by any registry): sticker list adapter.
package com.stark.imgedit.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listener.SelectListener;

/**
 * Lists the images of one assets folder; a tap tells {@link #listener} the asset path
 * ("folder/name"). Rows are image views built in code.
 */
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.Holder> {
    private final Context context;
    private final List<String> paths = new ArrayList<>();
    public SelectListener listener;

    public StickerAdapter(Context context) {
        this.context = context;
    }

    /** Shows the files of assets folder {@code folder}, sorted by name; none when it is missing. */
    public void loadStickers(String folder) {
        paths.clear();
        try {
            String[] names = context.getAssets().list(folder);
            if (names != null) {
                Arrays.sort(names);
                for (String name : names) {
                    paths.add(folder + "/" + name);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setPadding(size / 8, size / 8, size / 8, size / 8);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String path = paths.get(position);
        ImageView view = (ImageView) holder.itemView;
        try (InputStream is = context.getAssets().open(path)) {
            view.setImageBitmap(BitmapFactory.decodeStream(is));
        } catch (IOException e) {
            view.setImageBitmap(null);
        }
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStickerSelected(path);
            }
        });
    }

    /** Row holder. */
    public static class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView view) {
            super(view);
        }
    }
}
