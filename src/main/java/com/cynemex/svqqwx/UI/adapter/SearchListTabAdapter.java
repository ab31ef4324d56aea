package com.cynemex.svqqwx.UI.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.net.common.vo.ScenicSpotVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Spot list of the search and country screens: one cell per spot with its title and a VIP mark for
 * VIP spots. The caller sets the layout manager.
 */
public class SearchListTabAdapter extends RecyclerView.Adapter<SearchListTabAdapter.SpotHolder> {

    public interface OnItemClickListener {
        void onItemClick(ScenicSpotVO scenicSpotVO);
    }

    private final List<ScenicSpotVO> data = new ArrayList<>();
    private final OnItemClickListener listener;

    public SearchListTabAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    // 替换数据
    public void setData(List<ScenicSpotVO> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    // 追加数据
    public void addData(List<ScenicSpotVO> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @NonNull
    @Override
    public SpotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spot, parent, false);
        return new SpotHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SpotHolder holder, int position) {
        ScenicSpotVO spot = data.get(position);
        holder.tvTitle.setText(spot.getTitle());
        holder.tvVip.setVisibility(spot.isVip() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(spot);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class SpotHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvVip;

        SpotHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvSpotTitle);
            tvVip = itemView.findViewById(R.id.tvSpotVip);
        }
    }
}
