// Map SDK stand-in (the SDK is not served): a placeholder showing the map type (one background
// colour each), centre and zoom as text.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.baidu.mapapi.SDKInitializer;

import java.util.Locale;

public class MapView extends View {
    public static final float MIN_ZOOM = 3, MAX_ZOOM = 21;
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!SDKInitializer.isInitialized()) {
            throw new IllegalStateException("SDKInitializer.initialize must be called before MapView is created");
        }
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Draws only a flat colour and three lines of text (map type, centre and zoom), whereas the
     * real Baidu MapView renders map tiles.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        boolean sat = map.type == BaiduMap.MAP_TYPE_SATELLITE;
        canvas.drawColor(sat ? 0xFF2F3E2C : 0xFFEEEBE3);
        paint.setColor(sat ? Color.WHITE : Color.DKGRAY);
        float h = paint.getFontSpacing(), y = getHeight() / 2f - h;
        for (String s : new String[]{sat ? "卫星地图" : "普通地图",
                String.format(Locale.US, "中心 %.6f, %.6f", map.center.latitude, map.center.longitude),
                String.format(Locale.US, "缩放 %.0f", map.zoom)}) {
            canvas.drawText(s, getWidth() / 2f, y, paint);
            y += h;
        }
    }
}
