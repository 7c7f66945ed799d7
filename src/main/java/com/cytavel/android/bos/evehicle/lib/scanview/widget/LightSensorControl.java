/*
 * Turns ambient light readings into onDark and onBright calls: start registers a listener on the
 * default light sensor, and a reading at or below 10 lux counts as dark. skipNext makes the next
 * reading be dropped and holds off further callbacks for about 3 seconds; stop unregisters the
 * listener.
 */
package com.cytavel.android.bos.evehicle.lib.scanview.widget;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

public class LightSensorControl {

  private SensorManager sensorManager;

  private Context context;

  private final String tag = "LightSensorControl";

  private float lightThreshold = 10.0f;

  private LightSensorListener listener;

  private long debounceInterval = 3000;  // 忽略一次事件后, 约3s内不再回调

  private long nextAllowedTime = 0;

  private long currentTime = 0;

  private boolean skipNextEvent = false;

  public LightSensorControl(Context context) {
    this.context = context;
  }

  public void start() {
    sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
    sensorManager.registerListener(sensorListener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
  }

  public void setListener(LightSensorListener listener) {
    this.listener = listener;
  }

  private SensorEventListener sensorListener = new SensorEventListener() {
    @Override
    public void onSensorChanged(SensorEvent event) {
      currentTime = System.currentTimeMillis();
      // An event passes unless nextAllowedTime is more than debounceInterval ahead. After a skip
      // at t = 0, nextAllowedTime is 6000, so an event at 2000 (gap 4000) is dropped and one at
      // 3500 (gap 2500) passes, giving the roughly 3 s pause.
      if (nextAllowedTime - currentTime > debounceInterval) {
        return;
      }
      // Pulling nextAllowedTime back to now keeps ordinary events from ever being held off.
      nextAllowedTime = currentTime;
      if (skipNextEvent) {
        skipNextEvent = false;
        nextAllowedTime = System.currentTimeMillis() + debounceInterval * 2;
        return;
      }
      // Exceptions from the listener are logged here rather than thrown back into the sensor
      // callback.
      try {
        if (event.values[0] <= lightThreshold) {
          listener.onDark();
        } else {
          listener.onBright();
        }
      } catch (Exception e) {
        Log.e(tag, "auto light error ==> ", e);
      }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
  };

  public void stop() {
    if (sensorManager != null) {
      sensorManager.unregisterListener(sensorListener);
    }
  }

  public interface LightSensorListener {

    void onDark();

    void onBright();
  }

  public void skipNext() {
    skipNextEvent = true;
  }

}
