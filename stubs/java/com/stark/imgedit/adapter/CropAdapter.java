// Stand-in for the maker's image-edit module (not served by any registry): crop ratio adapter.
package com.stark.imgedit.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.model.RatioItem;

import java.util.List;

import listener.CropRatioListener;

/**
 * Crop ratio strip: icon and label per ratio, the selected one in red; a tap selects it and
 * tells {@link #callback} the ratio. Rows are built in code.
 */
public class CropAdapter extends RecyclerView.Adapter<CropAdapter.Holder> {
    private final List<RatioItem> items;
    public CropRatioListener callback;
    public int selectedPos;

    public CropAdapter(List<RatioItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setGravity(Gravity.CENTER);
        int size = (int) (32 * parent.getResources().getDisplayMetrics().density);
        ImageView icon = new ImageView(parent.getContext());
        row.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView text = new TextView(parent.getContext());
        text.setTextSize(12);
        row.addView(text);
        return new Holder(row, icon, text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        RatioItem item = items.get(position);
        holder.icon.setImageResource(item.getIcon());
        holder.text.setText(item.getText());
        holder.text.setTextColor(position == selectedPos ? Color.RED : Color.WHITE);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPos = pos;
            notifyDataSetChanged();
            if (callback != null) {
                callback.onCropChanged(items.get(pos).getRatio());
            }
        });
    }

    /** Row views. */
    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView text;

        Holder(View row, ImageView icon, TextView text) {
            super(row);
            this.icon = icon;
            this.text = text;
        }
    }
}
