package com.cynemex.svqqwx.UI.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.MineApplication;
import com.cynemex.svqqwx.UI.activity.MainActivity;
import com.cynemex.svqqwx.UI.activity.SeaAddressActivity;
import com.cynemex.svqqwx.bean.PoiModel;
import com.cynemex.svqqwx.bean.event.LocationPermissionAwardEventBus;
import com.cynemex.svqqwx.bean.event.PositionEvent;
import com.cynemex.svqqwx.databinding.FragmentMapBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Locale;

/**
 * 地图: zoom, layers, locate, address search and a way to the compass page.
 */
public class MapFragment extends BaseFragment<FragmentMapBinding> {

    private BaiduMap baiduMap;
    /**
     * One Geocoder for the page's address look-ups.
     */
    public Geocoder geocoder;

    /**
     * 默认请调用newInstance方法，请勿直接new
     */
    public MapFragment() {
    }

    public static MapFragment newInstance() {
        return new MapFragment();
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The map SDK must be set up before the layout makes its MapView.
        MineApplication.getInstance().initBaiduMap();
        return R.layout.fragment_map;
    }

    @Override
    protected void initViews() {
        baiduMap = binding.mapView.getMap();
        geocoder = new Geocoder(requireContext().getApplicationContext(), Locale.getDefault());
        binding.relZoomIn.setOnClickListener(this::onZoomInClick);
        binding.relZoomOut.setOnClickListener(this::onZoomOutClick);
        binding.relLayers.setOnClickListener(this::onLayersClick);
        binding.relLocate.setOnClickListener(v -> locate());
        binding.relSearch.setOnClickListener(this::onSearchClick);
        binding.relCompass.setOnClickListener(this::onCompassClick);
    }

    private void onZoomInClick(View v) {
        baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
    }

    private void onZoomOutClick(View v) {
        baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
    }

    // 普通地图和卫星地图切换
    private void onLayersClick(View v) {
        baiduMap.setMapType(baiduMap.getMapType() == BaiduMap.MAP_TYPE_SATELLITE
                ? BaiduMap.MAP_TYPE_NORMAL : BaiduMap.MAP_TYPE_SATELLITE);
    }

    private void onSearchClick(View v) {
        SeaAddressActivity.startIntent(requireActivity(), 1);
    }

    private void onCompassClick(View v) {
        ((MainActivity) getActivity()).viewBinding.viewPager.setCurrentItem(2);
    }

    /**
     * Centres the map on the last known location (GPS first, then network) and makes it the
     * PoiModel. The address is looked up off the main thread; PositionEvent is posted once it is
     * known ("" when the Geocoder gives none).
     */
    private void locate() {
        Context context = requireContext();
        boolean fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!fine && !coarse) {
            Toast.makeText(context, "请先开启定位权限", Toast.LENGTH_SHORT).show();
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        // The GPS provider needs the fine permission.
        if (fine) {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            Toast.makeText(context, "暂未获取到位置，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        PoiModel poiModel = MineApplication.getInstance().getPoiModel();
        poiModel.setLatitude(latitude);
        poiModel.setLongitude(longitude);
        poiModel.setAddress("");
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude)));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The answer comes back on another thread.
            geocoder.getFromLocation(latitude, longitude, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(@NonNull List<Address> addresses) {
                    onAddressFound(poiModel, latitude, longitude, addresses);
                }

                @Override
                public void onError(@Nullable String errorMessage) {
                    onAddressFound(poiModel, latitude, longitude, null);
                }
            });
            return;
        }
        // The older call blocks while the Geocoder asks its service, so it runs off the main thread.
        new Thread(() -> {
            List<Address> addresses = null;
            try {
                addresses = geocoder.getFromLocation(latitude, longitude, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            onAddressFound(poiModel, latitude, longitude, addresses);
        }).start();
    }

    /**
     * Called on any thread: stores the address ("" when none) on the main thread and posts
     * PositionEvent.
     */
    private static void onAddressFound(PoiModel poiModel, double latitude, double longitude, List<Address> addresses) {
        String address = "";
        if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
            address = addresses.get(0).getAddressLine(0);
        }
        String found = address;
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only when no other place was picked meanwhile.
            if (poiModel.getLatitude() == latitude && poiModel.getLongitude() == longitude) {
                poiModel.setAddress(found);
            }
            EventBus.getDefault().post(new PositionEvent());
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationPermissionAward(LocationPermissionAwardEventBus event) {
        locate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPosition(PositionEvent event) {
        PoiModel poiModel = MineApplication.getInstance().getPoiModel();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(poiModel.getLatitude(), poiModel.getLongitude())));
    }
}
