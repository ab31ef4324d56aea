/*
 * Lists domestic spots through a SpotPager and lends two static helpers to the sibling foreign
 * tab. withType stores the tab type in the fragment arguments. load builds a pager over the given
 * list and refresh views and fetches the first page at once. initViews calls load only while the
 * pager field is still null, so each fragment instance builds one pager.
 */
package com.cynemex.svqqwx.UI.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.UI.adapters.SpotPager;
import com.cynemex.svqqwx.databinding.FragmentInternalListLeftBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 国内景点: domestic (baidu) spots. Also holds what the foreign tab reuses.
 */
public class InternalListLeftFragment extends BaseFragment<FragmentInternalListLeftBinding> {
    private SpotPager pager;

    public static InternalListLeftFragment newInstance(int type) {
        return withType(new InternalListLeftFragment(), type);
    }

    /**
     * This is generic so both list fragments can share it and still get back their own type. The
     * value is stored under the key "type".
     */
    static <F extends BaseFragment<?>> F withType(F fragment, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    // The fragment keeps its view across onCreateView calls, so callers set the list up only once.
    static SpotPager load(BaseFragment<?> fragment, RecyclerView list, SmartRefreshLayout refresh, String tag, boolean international) {
        SpotPager pager = new SpotPager(fragment, null, list, refresh, tag, international);
        // Page 0 is requested straight away, before the caller gets the pager back.
        pager.load(0);
        return pager;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_internal_list_left;
    }

    @Override
    protected void initViews() {
        if (pager == null) pager = load(this, binding.recyclerView, binding.refreshLayout, "baidu", false);
    }
}
