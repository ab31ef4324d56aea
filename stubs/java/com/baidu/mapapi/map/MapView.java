// Stand-in for the map SDK's MapView (the map SDK is not served; it is a map renderer). A plain
// view that keeps the centre, zoom level and map type and draws them as a placeholder: a solid
// background (one colour for the normal map, another for satellite) with the values as text.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class MapView extends View {
    public static final float MIN_ZOOM = 3f;
    public static final float MAX_ZOOM = 21f;

    private final BaiduMap map = new BaiduMap(this);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LatLng center = new LatLng(39.915, 116.404);
    private float zoom = 15f;
    private int mapType = BaiduMap.MAP_TYPE_NORMAL;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // As with the real SDK, the map cannot be made before SDKInitializer.initialize.
        if (!SDKInitializer.isInitialized()) {
            throw new IllegalStateException("SDKInitializer.initialize must be called before MapView is created");
        }
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public BaiduMap getMap() {
        return map;
    }

    LatLng getCenter() {
        return center;
    }

    void setCenter(LatLng center) {
        this.center = center;
        invalidate();
    }

    float getZoom() {
        return zoom;
    }

    void setZoom(float zoom) {
        this.zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        invalidate();
    }

    int getMapType() {
        return mapType;
    }

    void setMapType(int mapType) {
        this.mapType = mapType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean satellite = mapType == BaiduMap.MAP_TYPE_SATELLITE;
        canvas.drawColor(satellite ? Color.rgb(0x2F, 0x3E, 0x2C) : Color.rgb(0xEE, 0xEB, 0xE3));
        textPaint.setColor(satellite ? Color.WHITE : Color.DKGRAY);
        String[] lines = {
                satellite ? "卫星地图" : "普通地图",
                String.format(Locale.US, "中心 %.6f, %.6f", center.latitude, center.longitude),
                String.format(Locale.US, "缩放 %.0f", zoom)
        };
        float lineHeight = textPaint.getFontSpacing();
        float y = getHeight() / 2f - lineHeight * (lines.length - 1) / 2f;
        for (String line : lines) {
            canvas.drawText(line, getWidth() / 2f, y, textPaint);
            y += lineHeight;
        }
    }
}
