/*
 * Turns accelerometer and magnetometer readings into device tilt and shows it as a spirit level.
 * The listeners are registered in onResume and released in onPause and onStop. Each reading
 * overwrites the stored vector for its sensor, and the two vectors are combined into a rotation
 * matrix and then into orientation angles. onAngleChanged passes those angles to the level view,
 * turns the background green when the device is level, and shows the larger tilt in whole degrees.
 */
package com.cynemex.svqqwx.UI.activity;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.databinding.ActivityFradienterBinding;
import com.cynemex.svqqwx.view.LevelView;

/**
 * 此类的描述: 水平仪
 */
public class HorizontalActivity extends BaseActivity<ActivityFradienterBinding> implements SensorEventListener {

    private SensorManager sensorManager;
    /**
     * Latest accelerometer and magnetometer readings; both hold zeros until the first event of
     * each type arrives.
     */
    private float[] accValues = new float[3];
    private float[] magValues = new float[3];
    /**
     * Reused on every event, so no new arrays are made per reading.
     */
    private final float[] rotationMatrix = new float[9];
    private final float[] values = new float[3];
    private LevelView levelView;
    public int number;
    private RelativeLayout mRelRootView;

    @Override
    public boolean getImmersionBar() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fradienter;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("水平校准");
        levelView = findViewById(R.id.gv_hv);
        mRelRootView = findViewById(R.id.rootView);
        findViewById(R.id.clickFinish).setOnClickListener(this::onBackClicked);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched here so that onResume, which always runs after onCreate, can register the
        // listeners.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(false, 0.0f).init();
    }

    @Override
    public void onPause() {
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showAd(this.viewBinding.adContainer, this);
        Sensor acc = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor mag = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        sensorManager.registerListener(this, acc, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, mag, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // Cloned so the stored reading stays as it is if the system reuses the event's
                // array.
                accValues = event.values.clone();
                break;

            case Sensor.TYPE_MAGNETIC_FIELD:
                magValues = event.values.clone();
                break;
        }

        // Runs on every event of either type with the newest stored value of the other sensor; the
        // boolean result is ignored, so when no matrix can be computed the previous contents are
        // used.
        SensorManager.getRotationMatrix(rotationMatrix, null, accValues, magValues);
        SensorManager.getOrientation(rotationMatrix, values);
        // getOrientation fills azimuth, pitch and roll in radians, in that order. Negated roll goes
        // in as x and pitch as y. Azimuth goes in as z and is not used.
        onAngleChanged(-values[2], values[1], values[0]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onStop() {
        sensorManager.unregisterListener(this);
        super.onStop();
    }

    private void onAngleChanged(float x, float y, float z) {
        // The cast truncates toward zero, so any tilt under one degree reads as 0; for example
        // 0.9° gives 0 and -1.4° gives -1.
        int pitch = (int) Math.toDegrees(x);
        int roll = (int) Math.toDegrees(y);
        // Level only when both axes truncate to 0, that is, each lies strictly between -1° and 1°.
        boolean isCenter = (pitch == 0) && (roll == 0);
        levelView.setCenter(isCenter);
        // The view gets the raw radian values, not the truncated degrees.
        levelView.setAngle(x, y);
        String colorStr = isCenter ? "#4CDA64" : "#1f1f21";
        mRelRootView.setBackgroundColor(Color.parseColor(colorStr));
        // Shows the larger absolute tilt; pitch 3 and roll -5 display as 5°.
        int n = Math.max(Math.abs(pitch), Math.abs(roll));
        viewBinding.tvAngle.setText(n + "°");
    }

    private void onBackClicked(View view) {
        finish();
    }
}
