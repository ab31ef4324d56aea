// Stand-in for the map SDK's MapStatusUpdateFactory (the map SDK is not served).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate zoomIn() {
        return new MapStatusUpdate(1f, null);
    }

    public static MapStatusUpdate zoomOut() {
        return new MapStatusUpdate(-1f, null);
    }

    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate(0f, latLng);
    }
}
