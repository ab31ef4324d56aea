/*
 * Keeps its own copy of the spot list: setData replaces it, and addData appends and announces only
 * the new range. When a bound cell is tapped, that cell's spot goes to the listener. Cells are
 * inflated from the view type, which is a layout id, so a subclass picks its row layout by
 * overriding getItemViewType.
 */
package com.cynemex.svqqwx.UI.adapters;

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
 * One cell per spot: its title and a VIP mark for VIP spots. The caller sets the layout manager.
 */
public class MainTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(ScenicSpotVO scenicSpotVO);
    }

    /**
     * setData and addData copy into this list, so later changes to the caller's list do not show
     * here.
     */
    protected final List<ScenicSpotVO> data = new ArrayList<>();
    protected final OnItemClickListener listener;

    public MainTabAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<ScenicSpotVO> list) {
        data.clear();
        // A null list just clears the grid.
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<ScenicSpotVO> list) {
        // With nothing to insert, no change is announced.
        if (list == null || list.isEmpty()) return;
        // The start comes from getItemCount rather than data.size, so a subclass with extra rows
        // gets the right position. With the search header and 3 spots the count is 4, and 2 new
        // spots insert at positions 4 and 5.
        int start = getItemCount();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    // The view type is the row's layout.
    @Override
    public int getItemViewType(int position) {
        return R.layout.item_spot;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType must be a layout resource id.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ScenicSpotVO spot = data.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tvSpotTitle)).setText(spot.getTitle());
        // Visibility is set on every bind, because a recycled cell may have shown a VIP spot
        // before.
        view.findViewById(R.id.tvSpotVip).setVisibility(spot.isVip() ? View.VISIBLE : View.GONE);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(spot);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
