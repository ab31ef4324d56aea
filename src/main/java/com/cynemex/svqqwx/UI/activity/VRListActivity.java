/*
 * Lists the spots tagged vr in a SpotPager grid, loading page 0 as soon as the view is built. It
 * shows an ad in the ad container each time the screen resumes.
 */
package com.cynemex.svqqwx.UI.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.UI.adapters.SpotPager;
import com.cynemex.svqqwx.databinding.ActivityListBinding;

/**
 * 此类的描述: VR全景列表, the spots tagged "vr".
 */
public class VRListActivity extends BaseActivity<ActivityListBinding> {

    public static void startIntent(Context context, int type) {
        context.startActivity(new Intent(context, VRListActivity.class).putExtra("type", type));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_list;
    }

    // onResume uses adControl.
    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("VR全景");
        // The shared list layout's search icon has no role on this screen.
        viewBinding.ivSearch.setVisibility(View.GONE);
        // A null international flag leaves the dto's flag null, so neither domestic nor foreign is
        // set.
        new SpotPager(null, this, viewBinding.recyclerView, viewBinding.refreshLayout, "vr", null).load(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs every time the screen comes back, not only the first time.
        adControl.showAd(viewBinding.adContainer, this);
    }
}
