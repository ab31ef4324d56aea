package com.cynemex.svqqwx.UI.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.net.common.vo.ScenicSpotVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Home list: a "搜索地址" row first, then one row per spot (title, VIP mark for VIP spots).
 * Adapter position 0 is the address row, so spot i sits at position i + 1.
 */
public class MainItemSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_SEARCH_ADDRESS = 0;
    private static final int TYPE_SPOT = 1;

    public interface OnItemClickListener {
        void onItemClick(ScenicSpotVO scenicSpotVO);

        void onSeaAddressClick();
    }

    private final List<ScenicSpotVO> data = new ArrayList<>();
    private final OnItemClickListener listener;

    public MainItemSearchAdapter(OnItemClickListener listener) {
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
        int start = data.size() + 1;
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The home list's layout sets no layout manager, so one row per item is the default.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_SEARCH_ADDRESS : TYPE_SPOT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_SEARCH_ADDRESS) {
            return new AddressHolder(inflater.inflate(R.layout.item_search_address, parent, false));
        }
        return new SpotHolder(inflater.inflate(R.layout.item_spot, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddressHolder) {
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSeaAddressClick();
                }
            });
            return;
        }
        ScenicSpotVO spot = data.get(position - 1);
        SpotHolder spotHolder = (SpotHolder) holder;
        spotHolder.tvTitle.setText(spot.getTitle());
        spotHolder.tvVip.setVisibility(spot.isVip() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(spot);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size() + 1;
    }

    static class AddressHolder extends RecyclerView.ViewHolder {
        AddressHolder(@NonNull View itemView) {
            super(itemView);
        }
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
