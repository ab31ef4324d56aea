/*
 * Compass page: it reads the accelerometer and the magnetometer, low-pass filters both, turns them
 * into an azimuth in degrees and passes it to the compass view together with an eight-point
 * direction label. The sensors are listened to only while the page is enabled through
 * setSensorsEnabled and the fragment is resumed: onPause always unregisters, and onResume
 * registers again only if the page is enabled. The lock button freezes the text readouts. A
 * PositionEvent from EventBus fills latitude, longitude and address from the application's stored
 * POI model.
 */
package com.cynemex.svqqwx.UI.fragment;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.MineApplication;
import com.cynemex.svqqwx.UI.activity.HorizontalActivity;
import com.cynemex.svqqwx.UI.activity.MainActivity;
import com.cynemex.svqqwx.bean.event.PositionEvent;
import com.cynemex.svqqwx.databinding.FragmentCompbumBinding;
import com.cynemex.svqqwx.net.util.PublicUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 指南针
 */
public class CompbumFragment extends BaseFragment<FragmentCompbumBinding> {

    private SensorManager sensorManager;
    /**
     * Filtered sensor vectors shared by every callback. Both start at zero and move toward the
     * real readings as events arrive.
     */
    private float[] gravity = new float[3];
    private float[] geomagnetic = new float[3];
    private float[] rotationMatrix = new float[9];
    private float[] inclinationMatrix = new float[9];
    private float azimuth;
    /**
     * Added to the azimuth. Nothing in this class changes it, so the shown heading is the one
     * computed from the raw sensors.
     */
    private float declination = 0f;
    /** Set by the page selection, so the sensors come back after the app returns to the front. */
    private boolean sensorsEnabled;


    /**
     * 默认请调用newInstance方法，请勿直接new
     */
    public CompbumFragment() {
    }

    public static CompbumFragment newInstance() {
        CompbumFragment compbumFragment = new CompbumFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSearchWorld", false);
        compbumFragment.setArguments(bundle);
        return compbumFragment;
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_compbum;
    }

    private void initSensor() {
        sensorManager = (SensorManager) requireActivity().getSystemService(Context.SENSOR_SERVICE);
    }

    private final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Filter weight: each new sample counts 3% and the previous value 97%. For example,
            // previous 0 and sample 10 give 0.3.
            float alpha = 0.97f;
            // 更新 gravity 数组
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                gravity[0] = alpha * gravity[0] + (1 - alpha) * event.values[0];
                gravity[1] = alpha * gravity[1] + (1 - alpha) * event.values[1];
                gravity[2] = alpha * gravity[2] + (1 - alpha) * event.values[2];
            }

            // 更新 geomagnetic 数组
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic[0] = alpha * geomagnetic[0] + (1 - alpha) * event.values[0];
                geomagnetic[1] = alpha * geomagnetic[1] + (1 - alpha) * event.values[1];
                geomagnetic[2] = alpha * geomagnetic[2] + (1 - alpha) * event.values[2];
            }

            // 计算旋转矩阵和方位角
            if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravity, geomagnetic)) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(rotationMatrix, orientation);

                // orientation[0] is the azimuth in radians, from -π to π, so the degrees fall
                // between -180 and 180.
                azimuth = (float) Math.toDegrees(orientation[0]);
                // 加上偏角并归一化到0-360度
                azimuth = (azimuth + declination + 360) % 360;

                binding.compassView.setDegree(azimuth);
                //方位
                //正北
                float degrees = binding.compassView.getDegree();
                String direction = "";
                // Eight 45° sectors, each centred on a direction. North wraps around 0, so both
                // 350 and 10 give north. A boundary such as 22.5 belongs to the lower sector.
                if (22.5 >= degrees || degrees >= 337.5) {
                    direction = "北";
                } else if (22.5 < degrees && degrees <= 67.5) {
                    //东北
                    direction = "东北";
                } else if (67.5 < degrees && degrees <= 112.5) {
                    //正东
                    direction = "东";
                } else if (112.5 < degrees && degrees <= 157.5) {
                    //东南
                    direction = "东南";
                } else if (157.5 < degrees && degrees <= 202.5) {
                    //正南
                    direction = "南";
                } else if (202.5 < degrees && degrees <= 247.5) {
                    //西南
                    direction = "西南";
                } else if (247.5 < degrees && degrees <= 292.5) {
                    //正西
                    direction = "西";
                } else if (292.5 < degrees && degrees <= 337.5) {
                    //西北
                    direction = "西北";
                }

                // While the view is locked it still receives the degree, but the text readouts
                // keep their last values.
                if (!binding.compassView.isLock()) {
                    binding.tvDegree.setText(Math.round(degrees) + "°");
                    binding.tvDirection.setText(direction + " ");
                }

            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };


    private void setupViews() {
        //锁定
        binding.ivLock.setOnClickListener(this::toggleLock);
        //水平仪
        binding.btnHorizontal.setOnClickListener(this::onHorizontalClick);

        binding.btnSwitchPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host is cast to MainActivity to switch its pager to page 1. A failure is
                // caught and only printed.
                try {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    if (null != mainActivity) {
                        mainActivity.viewBinding.viewPager.setCurrentItem(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        initSensor();

    }

    /**
     * The icon is chosen from the lock state before it flips, and then the state is inverted.
     */
    private void toggleLock(View view) {
        binding.ivLock.setImageResource(binding.compassView.isLock() ? R.mipmap.lock_north : R.mipmap.unlock_north_);
        binding.compassView.setLock(!binding.compassView.isLock());
    }

    private void onHorizontalClick(View view) {
        startActivity(new Intent(requireActivity(), HorizontalActivity.class));
    }


    /**
     * Both sensors use SENSOR_DELAY_GAME. Before initSensor has run, sensorManager is null and
     * nothing is registered.
     */
    private void registerSensors() {
        //开始获取,注册传感器
        if (sensorManager != null) {
            Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(sensorListener, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);

            Sensor magnetometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(sensorListener, magnetometerSensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    /**
     * The flag is stored so that onResume knows whether to restart the sensors after a pause.
     */
    public void setSensorsEnabled(boolean enabled) {
        sensorsEnabled = enabled;
        if (enabled) {
            // 启用传感器的代码
            registerSensors();
        } else {
            // 禁用传感器的代码
            unregisterSensors();
        }
    }

    private void unregisterSensors() {
        // 取消注册传感器的代码
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }


    @Override
    protected void initViews() {
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sensorsEnabled) registerSensors();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the app or ending the activity stops the readings.
        unregisterSensors();
    }


    /**
     * Runs on the main thread. It returns early when there is no POI model yet or the view is not
     * bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void positionData(PositionEvent event) {
        if (null == MineApplication.getInstance().getPoiModel()) return;
        if (null == binding) return;
        if (null == binding.tvLatitude) return;

        // PublicUtil converts the raw coordinates into display strings before they are shown.
        String latitudeStr = PublicUtil.latLongitudeTransition(MineApplication.getInstance().getPoiModel().getLatitude());
        String longitudeStr = PublicUtil.latLongitudeTransition(MineApplication.getInstance().getPoiModel().getLongitude());
        binding.tvLatitude.setText(latitudeStr);
        binding.tvLongitude.setText(longitudeStr);
        binding.tvAddress.setText(MineApplication.getInstance().getPoiModel().getAddress());

    }


}
