// Map SDK stand-in (the SDK is not served): a zoom step and/or a new centre (null keeps it).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    final float zoomBy;
    final LatLng target;

    MapStatusUpdate(float zoomBy, LatLng target) {
        this.zoomBy = zoomBy;
        this.target = target;
    }
}
