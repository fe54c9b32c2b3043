// Stand-in for the maker's image-edit module (not served by any registry): function strip adapter.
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

import com.stark.imgedit.model.FuncBean;

import java.util.List;

import funcclick.FuncClickListener;

/**
 * The editor's tool strip: one icon with its label per entry; a tap tells {@link #listener}.
 * Rows are built in code.
 */
public class FuncAdapter extends RecyclerView.Adapter<FuncAdapter.Holder> {
    private final List<FuncBean> items;
    public FuncClickListener listener;

    public FuncAdapter(List<FuncBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newRow(parent);
    }

    /** A row of an icon over a white label; the crop ratio strip uses it too. */
    static Holder newRow(ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setGravity(Gravity.CENTER);
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        ImageView icon = new ImageView(parent.getContext());
        row.addView(icon, new LinearLayout.LayoutParams(pad * 4, pad * 4));
        TextView name = new TextView(parent.getContext());
        name.setTextColor(Color.WHITE);
        name.setTextSize(12);
        row.addView(name);
        return new Holder(row, icon, name);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        FuncBean bean = items.get(position);
        holder.icon.setImageResource(bean.getIcon());
        holder.name.setText(bean.getName());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.openImageEditor(bean);
            }
        });
    }

    /** Row views. */
    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View row, ImageView icon, TextView name) {
            super(row);
            this.icon = icon;
            this.name = name;
        }
    }
}
