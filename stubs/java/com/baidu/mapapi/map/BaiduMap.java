// Stand-in for the map SDK's map controller (the map SDK is not served): reads and changes the
// state its MapView keeps.
package com.baidu.mapapi.map;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private final MapView mapView;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMapType(int type) {
        mapView.setMapType(type);
    }

    public int getMapType() {
        return mapView.getMapType();
    }

    public MapStatus getMapStatus() {
        return new MapStatus(mapView.getCenter(), mapView.getZoom());
    }

    /**
     * Applied at once; the placeholder has nothing to animate.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        if (update.target != null) {
            mapView.setCenter(update.target);
        }
        if (update.zoomBy != 0f) {
            mapView.setZoom(mapView.getZoom() + update.zoomBy);
        }
    }
}
