/*
 * Hosts two tabs, domestic and foreign scenic spots, each a fragment in a ViewPager2, and keeps
 * the tab strip and pager in step in both directions. The type extra picks the page shown first. A
 * search icon appears only when payment applies and opens search for the page in view.
 */
package com.cynemex.svqqwx.UI.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.OnTabSelectListener;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.UI.fragment.InternalListLeftFragment;
import com.cynemex.svqqwx.UI.fragment.InternalListRightFragment;
import com.cynemex.svqqwx.databinding.ActivityInternalListBinding;
import com.cynemex.svqqwx.net.CacheUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 此类的描述: 发现景点
 */
public class InternalListActivity extends BaseActivity<ActivityInternalListBinding> {
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Index of the first page to show, 0 for domestic and 1 for foreign; it stays 0 when the extra
     * is missing.
     */
    private int type;

    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, InternalListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public boolean isUserEvent() {
        return false;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_internal_list;
    }

    @Override
    public void initView() {
        super.initView();
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
        }

        String[] titles = new String[]{"国内景点", "国外景点"};
        setTitle("发现景点");
        if (CacheUtils.isNeedPay()) {
            setRightImage(R.mipmap.ic_search);
        }
        // The titles line up with mFragments, so position 0 is domestic and position 1 foreign.
        viewBinding.tabLayout.setTabData(titles);
        viewBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager, and the page callback below then sets the same tab
                // again, which changes nothing.
                viewBinding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // The arguments 1 and 2 are the same codes that onRightImageClick derives from the page
        // index.
        mFragments.add(InternalListLeftFragment.newInstance(1));
        mFragments.add(InternalListRightFragment.newInstance(2));
        MyPagerAdapter mAdapter = new MyPagerAdapter(this);
        mAdapter.setFragments(mFragments);
        viewBinding.viewPager.setAdapter(mAdapter);
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate them.
        viewBinding.viewPager.setOffscreenPageLimit(2);
        // Pager and tabs are both set from type so they agree before the page callback is
        // registered.
        viewBinding.viewPager.setCurrentItem(type);
        viewBinding.tabLayout.setCurrentTab(type);
        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab strip in step when the pager changes page.
                viewBinding.tabLayout.setCurrentTab(position);
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showAd(this.viewBinding.adContainer, this);
    }

    @Override
    public void onRightImageClick(View view) {
        super.onRightImageClick(view);
        // Maps page 0 to search type 1 and page 1 to search type 2.
        SearchQlvActivity.startIntent(this, viewBinding.viewPager.getCurrentItem() + 1);
    }

    /**
     * Hands out the fragments built in initView instead of creating new ones for each position.
     */
    public class MyPagerAdapter extends FragmentStateAdapter {
        public List<Fragment> fragments;

        public MyPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Position must lie within the list given through setFragments.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // Reports no pages until setFragments has been called.
            return fragments == null ? 0 : fragments.size();
        }
    }
}
