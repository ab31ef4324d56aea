/*
 * Home page: it hosts two child pages in a tabbed ViewPager, wires the list and search entries to
 * their activities, and asks for location access when it is set up. If GPS is off, it first shows
 * a dialog that offers the location settings screen. When the user comes back from that screen
 * with GPS on, the permission request continues with the stored callback. A granted permission
 * also posts a sticky LocationPermissionAwardEventBus. The search icon is visible only when
 * CacheUtils.isNeedPay() returns true.
 */
package com.cynemex.svqqwx.UI.fragment;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mylhyl.circledialog.CircleDialog;
import common.app.base.utils.PermissionUtil;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.UI.activity.InternalListActivity;
import com.cynemex.svqqwx.UI.activity.SeaAddressActivity;
import com.cynemex.svqqwx.UI.activity.VRListActivity;
import com.cynemex.svqqwx.bean.event.LocationPermissionAwardEventBus;
import com.cynemex.svqqwx.databinding.FragmentHomeBinding;
import com.cynemex.svqqwx.net.CacheUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页Fragment
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    /**
     * Tab titles, in the same order as the pages that setupViewPager adds.
     */
    private final String[] titles = new String[]{"在线网友家乡街景", "景点"};

    public HomeFragment() {
    }

    /**
     * Shared with the pager adapter, which reads the pages by index.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    public static HomeFragment newInstance() {
        HomeFragment homeFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSearchWorld", false);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    private void setupViewPager() {
        HomeItemFragment homeItemFragment = HomeItemFragment.newInstance();
        fragments.add(homeItemFragment);
        HomeItemRightFragment homeItemRightFragment = HomeItemRightFragment.newInstance();
        fragments.add(homeItemRightFragment);
        // 创建ViewPager适配器
        MyPagerAdapter2 adapter = new MyPagerAdapter2(this.getChildFragmentManager(), fragments);
        // 将适配器设置到ViewPager中
        binding.pager.setAdapter(adapter);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The tab strip pairs each title with the page at the same index.
        binding.tabs.setViewPager(binding.pager, titles);
    }

    /**
     * Kept so that onActivityResult can resume the permission request after the user returns from
     * the settings screen.
     */
    private PermissionUtil.Callback permissionCallback;

    private void getLocationPermission(PermissionUtil.Callback callback) {
        permissionCallback = callback;
        // Below Android M the GPS check is skipped and the request goes straight to
        // PermissionUtil.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 判断GPS是否开启
            if (!isGpsEnabled(context)) {
                CircleDialog.Builder builder = new CircleDialog.Builder();
                builder.setTitle("提示");
                builder.setWidth(0.8f);
                builder.configTitle(params -> params.isShowBottomDivider = true);
                builder.setMaxHeight(0.5f);
                builder.setText("您的GPS未打开，某些功能不能使用，请打开GPS");
                builder.setNegative("取消", null);
                builder.setPositive("打开", this::onOpenLocationSettings);

                builder.show(getChildFragmentManager());
                // Stops here. If the user cancels, no permission is requested; "打开" continues in
                // onActivityResult.
                return;
            }
            // 开启GPS了
        }
        requestLocationPermission(callback);
    }

    private void requestLocationPermission(PermissionUtil.Callback callback) {
        // On grant, the caller's callback runs first, then LocationPermissionAwardEventBus is
        // posted sticky, so that subscribers registered later (the map page) get it too.
        PermissionUtil.requestPermissions(HomeFragment.this, PermissionUtil.LOCATION_GROUP, PermissionUtil.LOCATION, new PermissionUtil.Callback() {
            @Override
            public void onGranted() {
                callback.onGranted();
                EventBus.getDefault().postSticky(new LocationPermissionAwardEventBus());
            }

            @Override
            public void onDenied() {
                callback.onDenied();
            }
        });
    }

    /**
     * Reports only the GPS provider. Network-based location being on does not count.
     */
    public static boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    // 打开定位设置页面
    private boolean onOpenLocationSettings(View v) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 2002 is matched in onActivityResult to recognise the return from this
        // screen.
        startActivityForResult(intent, 2002);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // GPS is checked again on return; if it is still off, nothing happens.
        if (requestCode == 2002) {
            if (isGpsEnabled(context)) requestLocationPermission(permissionCallback);
        }
    }


    public static class MyPagerAdapter2 extends FragmentPagerAdapter {
        List<Fragment> fragments;

        public MyPagerAdapter2(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Fixed at two pages, matching the two fragments added in setupViewPager.
            return 2;
        }
    }

    private void setupViews() {
        setupViewPager();
        binding.relClickGN.setOnClickListener(this::onFirstListClick);
        binding.relClickGW.setOnClickListener(this::onSecondListClick);
        binding.relClickVR.setOnClickListener(this::onVrListClick);
        binding.imgClickSearch.setOnClickListener(this::onSeaAddressClick);
        // INVISIBLE keeps the icon's space in the layout, so the layout does not shift when it is
        // hidden.
        binding.imgClickSearch.setVisibility(CacheUtils.isNeedPay() ? View.VISIBLE : View.INVISIBLE);
    }


    @Override
    protected void initViews() {
        setupViews();
        // Both callbacks are empty, so the only effect of a grant here is the sticky event posted
        // in requestLocationPermission.
        getLocationPermission(new PermissionUtil.Callback() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied() {
            }
        });
    }

    //点击街景
    private void onFirstListClick(View v) {
        InternalListActivity.startIntent(requireActivity(), 0);
    }

    //点击景点
    private void onSecondListClick(View v) {
        InternalListActivity.startIntent(requireActivity(), 1);


    }

    // VR界面
    private void onVrListClick(View v) {
        VRListActivity.startIntent(requireActivity(),3);
    }

    private void onSeaAddressClick(View v) {
        SeaAddressActivity.startIntent(requireActivity(), 1);
    }

}
