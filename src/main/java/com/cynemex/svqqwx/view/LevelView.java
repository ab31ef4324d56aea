package com.cynemex.svqqwx.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** 水平仪: a bubble moved off the centre by the tilt, white when level. */
public class LevelView extends View {
    /** A tilt of 30° or more puts the bubble on the rim. */
    private static final float MAX_ANGLE = (float) (Math.PI / 6);
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG), bubble = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float angleX, angleY;
    private boolean center;

    public LevelView(Context context) {
        this(context, null);
    }

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setColor(Color.WHITE);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setCenter(boolean center) {
        this.center = center;
        invalidate();
    }

    /** Tilts in radians: positive x moves the bubble right, positive y down. */
    public void setAngle(float x, float y) {
        angleX = x;
        angleY = y;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - line.getStrokeWidth();
        if (r <= 0) return;
        float b = r / 6, range = r - b, dx = range * angleX / MAX_ANGLE, dy = range * angleY / MAX_ANGLE;
        canvas.drawCircle(cx, cy, r, line);
        canvas.drawCircle(cx, cy, b * 1.3f, line);
        canvas.drawLine(cx - r, cy, cx + r, cy, line);
        canvas.drawLine(cx, cy - r, cx, cy + r, line);
        // Kept inside the circle.
        float k = Math.min(1, range / (float) Math.hypot(dx, dy));
        bubble.setColor(center ? Color.WHITE : 0xFFFF9800);
        canvas.drawCircle(cx + dx * k, cy + dy * k, b, bubble);
    }
}
