package com.cynemex.svqqwx.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水平仪: a circle with a bubble moved off its centre by the tilt. The bubble changes colour when
 * the device is level.
 */
public class LevelView extends View {
    /**
     * A tilt of this many radians (30°) or more puts the bubble on the rim.
     */
    private static final float MAX_ANGLE = (float) (Math.PI / 6);

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float angleX;
    private float angleY;
    private boolean center;

    public LevelView(Context context) {
        this(context, null);
    }

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.WHITE);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setCenter(boolean center) {
        this.center = center;
        invalidate();
    }

    /**
     * x and y are tilts in radians; positive x moves the bubble right, positive y down.
     */
    public void setAngle(float x, float y) {
        angleX = x;
        angleY = y;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - circlePaint.getStrokeWidth();
        if (radius <= 0) return;
        float bubbleRadius = radius / 6f;
        float range = radius - bubbleRadius;

        canvas.drawCircle(cx, cy, radius, circlePaint);
        canvas.drawCircle(cx, cy, bubbleRadius * 1.3f, circlePaint);
        canvas.drawLine(cx - radius, cy, cx + radius, cy, circlePaint);
        canvas.drawLine(cx, cy - radius, cx, cy + radius, circlePaint);

        float dx = range * angleX / MAX_ANGLE;
        float dy = range * angleY / MAX_ANGLE;
        // Kept inside the circle.
        float distance = (float) Math.hypot(dx, dy);
        if (distance > range) {
            dx = dx * range / distance;
            dy = dy * range / distance;
        }
        bubblePaint.setColor(center ? Color.WHITE : Color.parseColor("#FF9800"));
        canvas.drawCircle(cx + dx, cy + dy, bubbleRadius, bubblePaint);
    }
}
