/*
 * Draws a compass dial turned by -degree around the view's centre, under a fixed red pointer at
 * the top that shows where the device faces. setDegree stores each heading but redraws only while
 * unlocked. setLock takes a snapshot of the current degree, and onDraw uses that snapshot while
 * locked, so the dial stays still until it is unlocked.
 */
package com.cynemex.svqqwx.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** 指南针表盘, turned by the degree so that its 北 points north; held still while locked. */
public class CompassSatelliteView extends View {
    /**
     * text also fills the red pointer path, which is why its colour is set just before the mark is
     * drawn.
     */
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG), text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mark = new Path();
    private float degree, lockedDegree;
    private boolean lock;

    public CompassSatelliteView(Context context) {
        this(context, null);
    }

    public CompassSatelliteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        line.setColor(Color.WHITE);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(2 * d);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(18 * d);
    }

    public void setDegree(float degree) {
        this.degree = degree;
        if (!lock) invalidate();
    }

    public float getDegree() {
        return degree;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
        // The snapshot is taken on unlock as well, but onDraw then reads degree instead.
        lockedDegree = degree;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius leaves room for the stroke: a 200×300 view gives r = 100 minus the stroke
        // width.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - line.getStrokeWidth();
        if (r <= 0) return;
        // Fixed mark at the top: where the phone points.
        mark.reset();
        mark.moveTo(cx, cy - r);
        mark.lineTo(cx - r * .06f, cy - r * .84f);
        mark.lineTo(cx + r * .06f, cy - r * .84f);
        text.setColor(Color.RED);
        canvas.drawPath(mark, text);
        canvas.save();
        // The rotation is negative, so a heading of 90° turns the dial 90° anticlockwise and
        // brings 东, drawn at 90°, up under the pointer.
        canvas.rotate(-(lock ? lockedDegree : degree), cx, cy);
        canvas.drawCircle(cx, cy, r * .8f, line);
        // A tick every 10°, longer every 30°, and 北东南西 every 90°.
        for (int i = 0; i < 36; i++) {
            // Every third tick (0°, 30°, 60°…) reaches in to .68r, and the others stop at .73r.
            canvas.drawLine(cx, cy - r * .8f, cx, cy - r * (i % 3 == 0 ? .68f : .73f), line);
            if (i % 9 == 0) {
                text.setColor(i == 0 ? Color.RED : Color.WHITE);
                // Draws one character, at index i/9: i = 0, 9, 18 and 27 give indexes 0 to 3 at
                // 0°, 90°, 180° and 270°.
                canvas.drawText("北东南西", i / 9, i / 9 + 1, cx, cy - r * .45f, text);
            }
            canvas.rotate(10, cx, cy);
        }
        canvas.restore();
    }
}
