package com.app.common.adapter.binder;

import android.view.View;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cynemex.svqqwx.net.common.vo.CountryVO;
import com.qualatro.wxswdt.R;

/** Binds a CountryVO to a cell showing its name; a tap on the cell goes to the listener. */
public class CountryBinder extends QuickItemBinder<CountryVO> {

    public interface OnItemClickListener {
        void onItemClick(CountryVO countryVO);
    }

    private final OnItemClickListener listener;

    public CountryBinder(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_country;
    }

    @Override
    public void convert(BaseViewHolder holder, CountryVO countryVO) {
        holder.setText(R.id.tv_country_name, countryVO.getName());
    }

    // BaseBinderAdapter calls this when it has no item click listener of its own.
    @Override
    public void onClick(BaseViewHolder holder, View view, CountryVO data, int position) {
        if (listener != null) {
            listener.onItemClick(data);
        }
    }
}
