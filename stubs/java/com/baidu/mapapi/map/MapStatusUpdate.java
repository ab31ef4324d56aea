// Stand-in for the map SDK's MapStatusUpdate (the map SDK is not served): a change of centre or
// zoom, made by MapStatusUpdateFactory and applied by BaiduMap.animateMapStatus.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    // Added to the zoom level.
    final float zoomBy;
    // New centre, or null to keep the centre.
    final LatLng target;

    MapStatusUpdate(float zoomBy, LatLng target) {
        this.zoomBy = zoomBy;
        this.target = target;
    }
}
