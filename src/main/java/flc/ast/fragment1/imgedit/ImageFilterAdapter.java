/*
 * Backs a RecyclerView list of FuncBean entries, each row showing the entry's name and icon. The
 * row whose FuncBean pos equals selectedPos is highlighted with a visible background and red text.
 * Tapping a different row moves the selection, rebinds every row and reports the new pos to the
 * listener.
 */
package flc.ast.fragment1.imgedit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.model.FuncBean;

import flc.ast.fragment1.imgedit.fragment.ImgEditCallbacks;

import java.util.List;

import lhyp.xuno.xynb.R;

import stark.common.basic.view.RoundImageView;

public class ImageFilterAdapter extends RecyclerView.Adapter<ImageFilterAdapter.ViewHolder> {

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FuncBean item = items.get(position);
        // The click handler reads the pos from this saved bean, so each bind must refresh it for
        // recycled holders.
        holder.bean = item;
        holder.nameView.setText(item.getName());
        holder.imageView.setImageResource(item.getIcon());
        // The comparison uses the FuncBean pos, not the adapter position. With selectedPos 3, the
        // entry whose getPos() is 3 is highlighted wherever it sits. Both branches set visibility
        // and colour, so a recycled row never keeps an earlier highlight.
        if (selectedPos == item.getPos()) {
            holder.bgView.setVisibility(View.VISIBLE);
            holder.nameView.setTextColor(holder.nameView.getContext().getResources().getColor(R.color.txt_color_red));
        } else {
            holder.bgView.setVisibility(View.INVISIBLE);
            holder.nameView.setTextColor(holder.nameView.getContext().getResources().getColor(R.color.txt_color));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ve_filter, parent, false));
    }

    public ImgEditCallbacks listener;

    /**
     * Holds a FuncBean pos value, not a list index.
     */
    public int selectedPos;

    public List<FuncBean> items;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final RoundImageView imageView;
        public final ImageView bgView;

        public final TextView nameView;

        public FuncBean bean;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_filter);
            nameView = itemView.findViewById(R.id.tv_name);
            bgView = itemView.findViewById(R.id.ivBg);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Tapping the row that is already selected does nothing, so the listener is not called
            // twice for the same pos.
            if (selectedPos != bean.getPos()) {
                selectedPos = bean.getPos();
                // A full rebind is needed because the previously highlighted row must also be
                // cleared.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onFilterSelected(bean.getPos());
                }
            }
        }
    }
}
