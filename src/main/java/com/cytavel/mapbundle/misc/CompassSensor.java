/*
 * Turns orientation-sensor readings into a rotation for the map's my-location marker. The
 * constructor looks up the sensor service and the default orientation sensor. register and
 * unregister attach and detach this listener. While attached, onSensorChanged adds the screen
 * rotation to the heading, folds it into ±180 and drops readings that arrive within 100 ms of the
 * last applied update or move less than 3 degrees. It then passes 360 minus the heading to the
 * map. lastHeading and lastUpdateTime change only when an update is applied.
 */
package com.cytavel.mapbundle.misc;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import com.amap.api.maps.AMap;

/**
 * 控制地图 定位点小箭头跟随手机方向
 */
public class CompassSensor implements SensorEventListener {
    private SensorManager sensorManager;
    private Sensor sensor;
    private float lastHeading;
    private Context context;
    private AMap map;
    /**
     * Time of the last applied update; starting at 0 lets the first reading through the throttle.
     */
    private long lastUpdateTime = 0;
    private final int minInterval = 100; // 最小更新间隔ms

    public CompassSensor(Context context, AMap map) {
        this.context = context;
        this.map = map;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    /**
     * 获取当前屏幕旋转角度
     *
     * @param context 上下文
     * @return 屏幕旋转角度
     */
    public static int getDisplayRotation(Context context) {
        // ROTATION_270 is reported as -90, which is the same angle as 270 modulo 360; an
        // unexpected value falls back to 0.
        switch (((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return -90;
            default:
                return 0;
        }
    }

    public boolean register() {
        // Returns the SensorManager result; pair each successful call with unregister so the
        // listener does not outlive its map.
        return sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unregister() {
        sensorManager.unregisterListener(this, sensor);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // 不需要
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Throttle: readings within minInterval of the last applied update are ignored, so at most
        // about ten map updates happen per second.
        if (System.currentTimeMillis() - lastUpdateTime < minInterval) return;
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // 将角度限制在正负180
            float heading = (event.values[0] + getDisplayRotation(context)) % 360;
            // Example: a sensor value of 270 with rotation 0 gives 270, which folds to -90; a
            // value of 350 with rotation 90 gives 440 % 360 = 80, which stays as is.
            if (heading > 180) {
                heading -= 360;
            } else if (heading < -180) {
                heading += 360;
            }
            // 处理抖动：变化大于3度才更新
            if (Math.abs(lastHeading - heading) < 3) return;
            // A NaN heading fails the 3-degree check, so it reaches this line and is stored as 0
            // rather than NaN.
            lastHeading = Float.isNaN(heading) ? 0 : heading;
            // 实时更新地图
            if (map != null) {
                // A heading of 80 sets the angle to 280, and -90 sets it to 450.
                map.setMyLocationRotateAngle(360 - lastHeading);
            }
            // Stamped only after an applied update, so readings skipped by the jitter check do not
            // restart the interval.
            lastUpdateTime = System.currentTimeMillis();
        }
    }
}
