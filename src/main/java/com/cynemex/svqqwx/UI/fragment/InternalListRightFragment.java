/*
 * The foreign counterpart of the domestic tab. It reuses withType and load from
 * InternalListLeftFragment, with the "google" tag and the international flag set, and adds a
 * button that opens the city classes screen.
 */
package com.cynemex.svqqwx.UI.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.UI.activity.CityClassesActivity;
import com.cynemex.svqqwx.UI.adapters.SpotPager;
import com.cynemex.svqqwx.databinding.FragmentInternalListRightBinding;

/**
 * 国外景点: foreign (google, international) spots, user uploads included; truInternal opens the country list.
 */
public class InternalListRightFragment extends BaseFragment<FragmentInternalListRightBinding> {
    private SpotPager pager;

    public static InternalListRightFragment newInstance(int type) {
        return InternalListLeftFragment.withType(new InternalListRightFragment(), type);
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_internal_list_right;
    }

    @Override
    protected void initViews() {
        // The early return also guards the click listener, so repeated initViews calls add neither
        // a second pager nor a second listener.
        if (pager != null) return;
        pager = InternalListLeftFragment.load(this, binding.recyclerView, binding.refreshLayout, "google", true);
        binding.truInternal.setOnClickListener(v -> startActivity(new Intent(requireActivity(), CityClassesActivity.class)));
    }
}
