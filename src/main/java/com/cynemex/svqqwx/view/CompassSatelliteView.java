package com.cynemex.svqqwx.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 指南针表盘: a dial turned by the degree so that its 北 mark points north. While locked the dial
 * stays where it was when the lock was set, but the degree is still recorded.
 */
public class CompassSatelliteView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path pointer = new Path();
    private float degree;
    private float lockedDegree;
    private boolean lock;

    public CompassSatelliteView(Context context) {
        this(context, null);
    }

    public CompassSatelliteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * density);
        pointerPaint.setColor(Color.RED);
    }

    public void setDegree(float degree) {
        this.degree = degree;
        if (!lock) {
            invalidate();
        }
    }

    public float getDegree() {
        return degree;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
        lockedDegree = degree;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - linePaint.getStrokeWidth();
        if (radius <= 0) return;

        // Fixed mark at the top: the direction the phone points to.
        pointer.reset();
        pointer.moveTo(cx, cy - radius);
        pointer.lineTo(cx - radius * 0.06f, cy - radius * 0.84f);
        pointer.lineTo(cx + radius * 0.06f, cy - radius * 0.84f);
        pointer.close();
        canvas.drawPath(pointer, pointerPaint);

        canvas.save();
        // The dial turns against the heading, so its 北 stays on north.
        canvas.rotate(-(lock ? lockedDegree : degree), cx, cy);
        canvas.drawCircle(cx, cy, radius * 0.8f, linePaint);
        for (int i = 0; i < 360; i += 10) {
            float inner = radius * (i % 30 == 0 ? 0.68f : 0.73f);
            canvas.save();
            canvas.rotate(i, cx, cy);
            canvas.drawLine(cx, cy - radius * 0.8f, cx, cy - inner, linePaint);
            canvas.restore();
        }
        String[] marks = {"北", "东", "南", "西"};
        for (int i = 0; i < 4; i++) {
            canvas.save();
            canvas.rotate(i * 90, cx, cy);
            textPaint.setColor(i == 0 ? Color.RED : Color.WHITE);
            canvas.drawText(marks[i], cx, cy - radius * 0.45f, textPaint);
            canvas.restore();
        }
        canvas.restore();
    }
}
