/*
 * Main screen with four fixed pages (home, map, compbum, mine) in a ViewPager2 that only the
 * bottom tabs can move, since swiping is off. initView builds the pager first and then wires tab
 * taps and page changes. Each page change restyles the status and navigation bars, and the compbum
 * fragment's sensors are on only while its page, index 2, is shown. initView also looks up the
 * WeChat pay entry activity by reflection and shows a dialog if it is absent. Back needs two
 * presses within 1.5 seconds to leave.
 */
package com.cynemex.svqqwx.UI.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.OnTabSelectListener;

import com.gyf.immersionbar.ImmersionBar;
import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.UI.fragment.CompbumFragment;
import com.cynemex.svqqwx.UI.fragment.HomeFragment;
import com.cynemex.svqqwx.UI.fragment.MapFragment;
import com.cynemex.svqqwx.UI.fragment.MineFragment;
import com.cynemex.svqqwx.databinding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long time;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * The single CompbumFragment whose sensors follow page selection; set either in initViewPager
     * or by onAttachFragment.
     */
    private CompbumFragment compbumFragment;
    /**
     * True between onResume and onPause.
     */
    private boolean mFlagResume;

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    private void initViewPager() {
        mFragments.add(HomeFragment.newInstance());
        mFragments.add(MapFragment.newInstance());
        // Kept in a field so page selection can switch its sensors on and off. After a recreation
        // the pager shows the restored page, which onAttachFragment has put here already.
        if (compbumFragment == null) compbumFragment = CompbumFragment.newInstance();
        mFragments.add(compbumFragment);
        mFragments.add(MineFragment.newInstance());

        MyPagerAdapter mAdapter = new MyPagerAdapter(this);
        mAdapter.setFragments(mFragments);
        viewBinding.viewPager.setAdapter(mAdapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        // A limit of 4 keeps all four pages alive, so none is recreated when switching.
        viewBinding.viewPager.setOffscreenPageLimit(4);
        // Swiping is off, so pages change only through tab taps.
        viewBinding.viewPager.setUserInputEnabled(false);
        // Runs before setUpTabLayout registers the page callback, so that callback sees only later
        // selections.
        viewBinding.viewPager.setCurrentItem(0);
    }

    private void setUpTabLayout() {
        viewBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // false jumps to the page without the scroll animation.
                viewBinding.viewPager.setCurrentItem(position, false);
            }
            @Override
            public void onTabReselect(int position) {

            }
        });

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
                viewBinding.tabLayout.setCurrentTab(position);

                // Each branch restyles the bars for the page just shown; page 2 always gets
                // transparent bars with light icons, while the other pages are styled only when
                // getImmersionBar returns true.
                if (position == 0) { // 首页
                    if (getImmersionBar()) {
                        ImmersionBar.with(MainActivity.this).statusBarDarkFont(true)
                                .statusBarColor(R.color.white).navigationBarColor(R.color.white)
                                .navigationBarDarkIcon(true)
                                .init();
                    }
                } else if (position == 2) {
                    ImmersionBar.with(MainActivity.this).transparentBar()
                            .statusBarDarkFont(false, 0.0f).init();
                } else {
                    if (getImmersionBar()) {
                        ImmersionBar.with(MainActivity.this).statusBarDarkFont(true)
                                .transparentStatusBar().navigationBarColor(R.color.white).navigationBarDarkIcon(true)
                                .init();
                    }
                }
                if (compbumFragment != null) {
                    // Sensors run only while page 2 is selected and are switched off on any other
                    // page.
                    compbumFragment.setSensorsEnabled(position == 2);
                }
            }

        });
    }

    @Override
    public void initView() {
        initViewPager();
        setUpTabLayout();
        try {
            // Looks the class up under the app's own package name; only whether it is found
            // matters, so the loaded class is discarded.
            Class.forName(getPackageName() + ".wxapi.WXPayEntryActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            new AlertDialog.Builder(this).setMessage("还未添加微信支付").create().show();
        }
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        // Runs for every attached fragment, and only a CompbumFragment is kept.
        if (fragment instanceof CompbumFragment) compbumFragment = (CompbumFragment) fragment;
    }

    @Override
    public void onBackPressed() {
        // Two presses more than 1500 ms apart only show the hint and restart the wait; presses at
        // t and t+1000 ms exit, while at t and t+2000 ms the second press just shows the hint
        // again.
        if (System.currentTimeMillis() - time > 1500) {
            time = System.currentTimeMillis();
            Toast.makeText(this, "再按一次返回退出", Toast.LENGTH_SHORT).show();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        mFlagResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showAd(this.viewBinding.adContainer, this);
        mFlagResume = true;
    }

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
            // Returns the prebuilt instance at that position rather than a new one.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // Reports no pages until setFragments has been called.
            return fragments == null ? 0 : fragments.size();
        }
    }
}
