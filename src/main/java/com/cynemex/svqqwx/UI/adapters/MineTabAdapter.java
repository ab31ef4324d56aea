package com.cynemex.svqqwx.UI.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.bean.MineItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu of the mine page: one cell per entry showing its title. The entry flagged isImg (加入会员)
 * is drawn in the VIP colour. The caller sets the layout manager.
 */
public class MineTabAdapter extends RecyclerView.Adapter<MineTabAdapter.MineHolder> {

    public interface OnItemClickListener {
        void onItemClick(MineItemBean bean);
    }

    private final List<MineItemBean> data = new ArrayList<>();
    private final OnItemClickListener listener;

    public MineTabAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    // 替换数据
    public void setData(List<MineItemBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_tab, parent, false);
        return new MineHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MineHolder holder, int position) {
        MineItemBean bean = data.get(position);
        holder.tvTitle.setText(bean.title);
        holder.tvTitle.setTextColor(Color.parseColor(bean.isImg ? "#ff9900" : "#333333"));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class MineHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;

        MineHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvMineTitle);
        }
    }
}
