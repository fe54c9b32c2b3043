// Stand-in for the maker's "more" pages module (not served by any registry): rows of the more page.
package com.stark.more;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/** One text row per {@link Item}; a tap goes to the item click listener (with a null adapter). */
public class MoreItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** A row: its title and the text of the page it opens. */
    public static class Item {
        public final String title;
        public final String text;

        public Item(String title, String text) {
            this.title = title;
            this.text = text;
        }

        /** Opens this row's page. */
        public void action(MoreInfoActivity activity) {
            CommonMoreInfoActivity.start(activity, title, text);
        }
    }

    private final List<Item> items;
    private OnItemClickListener listener;

    public MoreItemAdapter(List<Item> items) {
        this.items = items;
    }

    public Item getItem(int position) {
        return items.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextSize(16);
        tv.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new RecyclerView.ViewHolder(tv) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemClick(null, v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
