/*
 * Puts the address-search row in front of MainTabAdapter's spot rows by shifting every position by
 * one, both when binding and when counting. A tap on the header row goes to onSeaAddressClick.
 */
package com.cynemex.svqqwx.UI.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.UI.adapters.MainTabAdapter;

/**
 * Home list: a "搜索地址" row at position 0, then one row per spot, so spot i sits at i + 1.
 */
public class MainItemSearchAdapter extends MainTabAdapter {

    public interface OnItemClickListener extends MainTabAdapter.OnItemClickListener {
        void onSeaAddressClick();
    }

    public MainItemSearchAdapter(OnItemClickListener listener) {
        super(listener);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The home list's layout sets no layout manager.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // View types are layout ids, which MainTabAdapter's onCreateViewHolder inflates directly.
        return position == 0 ? R.layout.item_search_address : R.layout.item_spot;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position > 0) {
            // For example, position 3 binds spot 2.
            super.onBindViewHolder(holder, position - 1);
        } else {
            holder.itemView.setOnClickListener(v -> {
                // The constructor only accepts this subclass's listener type, so the cast holds;
                // with a null listener the header does nothing.
                if (listener != null) ((OnItemClickListener) listener).onSeaAddressClick();
            });
        }
    }

    @Override
    public int getItemCount() {
        // The header is counted even when there are no spots.
        return data.size() + 1;
    }
}
