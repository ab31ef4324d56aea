/*
 * Drives the map tab: its buttons zoom, switch between satellite and normal layers, open address
 * search, jump to the compass page or centre on the device. Locating reads a cached fix, writes it
 * into the app-wide PoiModel and centres the map. It then reverse-geocodes in the background and
 * posts PositionEvent when that finishes. onPosition centres on whatever PoiModel holds whenever a
 * PositionEvent arrives, so positions set elsewhere move this map too. A sticky permission-grant
 * event also triggers locate.
 */
package com.cynemex.svqqwx.UI.fragment;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static androidx.core.content.ContextCompat.checkSelfPermission;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.cynemex.svqqwx.MineApplication;
import com.cynemex.svqqwx.UI.activity.MainActivity;
import com.cynemex.svqqwx.UI.activity.SeaAddressActivity;
import com.cynemex.svqqwx.bean.PoiModel;
import com.cynemex.svqqwx.bean.event.LocationPermissionAwardEventBus;
import com.cynemex.svqqwx.bean.event.PositionEvent;
import com.cynemex.svqqwx.databinding.FragmentMapBinding;
import com.qualatro.wxswdt.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Locale;

/** 地图: zoom, layers, locate, address search and the way to the compass page. */
public class MapFragment extends BaseFragment<FragmentMapBinding> {
    private BaiduMap map;
    private Geocoder geocoder;

    public static MapFragment newInstance() {
        return new MapFragment();
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // MapView needs the SDK set up first.
        MineApplication.getInstance().initBaiduMap();
        return R.layout.fragment_map;
    }

    @Override
    protected void initViews() {
        map = binding.mapView.getMap();
        geocoder = new Geocoder(requireContext().getApplicationContext(), Locale.getDefault());
        binding.relZoomIn.setOnClickListener(v -> map.animateMapStatus(MapStatusUpdateFactory.zoomIn()));
        binding.relZoomOut.setOnClickListener(v -> map.animateMapStatus(MapStatusUpdateFactory.zoomOut()));
        // Only satellite switches back to normal; any other type, normal included, goes to
        // satellite.
        binding.relLayers.setOnClickListener(v -> map.setMapType(map.getMapType() == BaiduMap.MAP_TYPE_SATELLITE ? BaiduMap.MAP_TYPE_NORMAL : BaiduMap.MAP_TYPE_SATELLITE));
        binding.relLocate.setOnClickListener(v -> locate());
        binding.relSearch.setOnClickListener(v -> SeaAddressActivity.startIntent(requireActivity(), 1));
        // This assumes the host is MainActivity; any other host throws ClassCastException on tap.
        // Page 2 of its pager is the compass page.
        binding.relCompass.setOnClickListener(v -> ((MainActivity) getActivity()).viewBinding.viewPager.setCurrentItem(2));
    }

    private void centre(double lat, double lng) {
        map.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(lat, lng)));
    }

    /** The last known location (GPS, then network) becomes the PoiModel, with PositionEvent once its address is known. */
    private void locate() {
        Context c = requireContext();
        boolean fine = checkSelfPermission(c, ACCESS_FINE_LOCATION) == PERMISSION_GRANTED;
        // Either permission is enough to go on. The fine result is kept because only that
        // permission allows the GPS lookup.
        if (!fine && checkSelfPermission(c, ACCESS_COARSE_LOCATION) != PERMISSION_GRANTED) {
            Toast.makeText(c, "请先开启定位权限", Toast.LENGTH_SHORT).show();
            return;
        }
        LocationManager lm = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
        // GPS needs the fine permission.
        Location l = fine ? lm.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
        // Network is the fallback when GPS has no cached fix or fine was not granted. No fresh fix
        // is requested, so both lookups are null when neither provider has one cached.
        if (l == null) l = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (l == null) {
            Toast.makeText(c, "暂未获取到位置，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        double lat = l.getLatitude(), lng = l.getLongitude();
        PoiModel p = MineApplication.getInstance().getPoiModel();
        p.setLatitude(lat);
        p.setLongitude(lng);
        p.setAddress("");
        centre(lat, lng);
        SeaAddressActivity.geocode(geocoder, null, lat, lng, 1, a -> {
            // The first address line is used. A null or empty result, or a missing line, leaves
            // the address empty.
            String s = a != null && !a.isEmpty() && a.get(0).getAddressLine(0) != null ? a.get(0).getAddressLine(0) : "";
            // The update and the event are posted to the main looper whatever thread the geocode
            // callback runs on.
            new Handler(Looper.getMainLooper()).post(() -> {
                // Unless another place was picked meanwhile.
                if (p.getLatitude() == lat && p.getLongitude() == lng) p.setAddress(s);
                // This is posted even when the coordinate check fails. For example, if the fix was
                // at (39.9, 116.4) and a place at (31.2, 121.5) was picked meanwhile, onPosition
                // centres on the picked place.
                EventBus.getDefault().post(new PositionEvent());
            });
        });
    }

    // Sticky: a grant before this page existed locates once it is set up (queued past initViews).
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED, sticky = true)
    public void onLocationPermissionAward(LocationPermissionAwardEventBus event) {
        locate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPosition(PositionEvent event) {
        // Reads the shared PoiModel, since the event carries no data.
        PoiModel p = MineApplication.getInstance().getPoiModel();
        centre(p.getLatitude(), p.getLongitude());
    }
}
