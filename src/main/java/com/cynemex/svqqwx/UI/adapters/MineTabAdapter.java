/*
 * Shows a copied list of menu entries in one row layout. setData replaces the whole list, and a
 * tap on a bound row passes its entry to the listener.
 */
package com.cynemex.svqqwx.UI.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.bean.MineItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu of the mine page: one cell per entry showing its title, the isImg entry (加入会员) in the VIP
 * colour. The caller sets the layout manager.
 */
public class MineTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(MineItemBean bean);
    }

    private final List<MineItemBean> data = new ArrayList<>();
    private final OnItemClickListener listener;

    public MineTabAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<MineItemBean> list) {
        data.clear();
        // A null list gives an empty menu.
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_tab, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MineItemBean bean = data.get(position);
        TextView title = holder.itemView.findViewById(R.id.tvMineTitle);
        title.setText(bean.title);
        // Both colours are set on every bind, so a recycled row from the isImg entry does not keep
        // the orange.
        title.setTextColor(bean.isImg ? 0xFFFF9900 : 0xFF333333);
        // The listener is replaced on each bind, so it passes the entry the row shows now; with a
        // null listener, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(bean);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
