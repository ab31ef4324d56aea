// Map SDK stand-in (the SDK is not served): the state its MapView draws.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1, MAP_TYPE_SATELLITE = 2;
    private final MapView view;
    LatLng center = new LatLng(39.915, 116.404);
    float zoom = 15;
    int type = MAP_TYPE_NORMAL;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapType(int type) {
        this.type = type;
        view.invalidate();
    }

    public int getMapType() {
        return type;
    }

    public MapStatus getMapStatus() {
        return new MapStatus(center, zoom);
    }

    /** Applied at once: the placeholder has nothing to animate. */
    public void animateMapStatus(MapStatusUpdate u) {
        if (u.target != null) center = u.target;
        zoom = Math.max(MapView.MIN_ZOOM, Math.min(MapView.MAX_ZOOM, zoom + u.zoomBy));
        view.invalidate();
    }
}
