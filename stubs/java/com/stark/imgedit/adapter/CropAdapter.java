// Stand-in for the maker's image-edit module (not served by any registry): crop ratio adapter.
package com.stark.imgedit.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.model.RatioItem;

import java.util.List;

import listener.CropRatioListener;

/**
 * Crop ratio strip: icon and label per ratio, the selected one in red; a tap selects it and
 * tells {@link #callback} the ratio. Rows are built in code.
 */
public class CropAdapter extends RecyclerView.Adapter<FuncAdapter.Holder> {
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
    public FuncAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return FuncAdapter.newRow(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull FuncAdapter.Holder holder, int position) {
        RatioItem item = items.get(position);
        holder.icon.setImageResource(item.getIcon());
        holder.name.setText(item.getText());
        holder.name.setTextColor(position == selectedPos ? Color.RED : Color.WHITE);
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
}
