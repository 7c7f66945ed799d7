/*
 * Keeps a custom "my location" marker on an AMap map in step with the device position and compass
 * heading. attach places the marker at the last known location and registers this object with
 * LocationManagerImpl for position updates and with SensorManager for orientation events. release
 * unregisters both and removes the marker. Position updates move the marker directly. Sensor
 * events are throttled to at most one applied rotation per 100 ms and ignored when the heading
 * changes by less than 3 degrees.
 */
package com.cytavel.android.bos.evehicle.widget;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;

import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.cytavel.evehicle.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.misc.CompassSensor;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.WeakReference;

public final class LocationMarkerController implements SensorEventListener, LocationSource.OnLocationChangedListener {
    private Marker marker;

    /**
     * The context is held weakly; onSensorChanged drops events once it has been cleared.
     */
    private WeakReference<Context> contextRef;
    private SensorManager sensorManager;
    private Sensor sensor;
    /**
     * Last heading applied to the marker, in degrees from -180 to 180; it starts at 0.
     */
    private float bearing;

    /**
     * Time of the last applied rotation, in milliseconds, used to throttle onSensorChanged.
     */
    private long lastSensorTime = 0;

    /**
     * 生命周期开始
     */
    public void attach(Context context, AMap map) {
        AppMethodBeat.i(129289);
        if (map == null) {
            AppMethodBeat.o(129289);
            return;
        }
        contextRef = new WeakReference<>(context);
        LatLng location = LocationManagerImpl.getInstance().getLatLng();

        // 自定义人图标
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.business_evehicle_my_location));
        // Anchoring at the centre keeps the icon centred on the position while it rotates.
        markerOption.anchor(0.5f, 0.5f);
        // Without a known location the marker is added with no position and is placed by the first
        // onLocationChanged.
        if (location != null) {
            markerOption.position(location);
        }
        marker = map.addMarker(markerOption);

        LocationManagerImpl.getInstance().addLocationListener(this);

        // If no SensorManager is returned, only position updates are tracked.
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        AppMethodBeat.o(129289);
    }

    /**
     * 生命周期结束，移除标记并注销监听
     */
    public void release() {
        AppMethodBeat.i(129291);
        LocationManagerImpl.getInstance().removeLocationListener(this);
        if (marker != null) {
            marker.remove();
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(this, sensor);
        }
        // These are cleared, so a repeated release skips unregistering the sensor.
        sensorManager = null;
        sensor = null;
        AppMethodBeat.o(129291);
    }

    /**
     * 定位变化监听回调
     */
    @Override
    public void onLocationChanged(Location location) {
        AppMethodBeat.i(129290);
        if (marker != null) {
            // Only latitude and longitude are taken from the Location; rotation comes solely from
            // the sensor.
            marker.setPosition(new LatLng(location.getLatitude(), location.getLongitude()));
        }
        AppMethodBeat.o(129290);
    }

    /**
     * 指南针方向变化监听回调
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        AppMethodBeat.i(129292);
        // Skips events that arrive within 100 ms of the last applied rotation.
        if (System.currentTimeMillis() - lastSensorTime < 100) {
            AppMethodBeat.o(129292);
            return;
        }

        Context context = contextRef != null ? contextRef.get() : null;
        if (context == null) {
            AppMethodBeat.o(129292);
            return;
        }
        int sensorType = event.sensor.getType();
        if (sensorType == Sensor.TYPE_ORIENTATION) {
            // The raw azimuth plus the display rotation is folded into -180 to 180; for example
            // 350 becomes -10, and 170 stays 170.
            float direction = (event.values[0] + CompassSensor.getDisplayRotation(context)) % 360.0f;
            if (direction > 180.0f) {
                direction -= 360.0f;
            } else if (direction < -180.0f) {
                direction += 360.0f;
            }
            // Changes under 3 degrees are ignored; a NaN direction fails this test, so processing
            // continues and the heading is stored as 0.
            if (Math.abs(bearing - direction) < 3) {
                AppMethodBeat.o(129292);
                return;
            }
            bearing = Float.isNaN(direction) ? 0 : direction;
            if (marker != null) {
                // The marker is rotated by 360 minus the heading; a heading of -10 gives 370, the
                // same angle as 10.
                marker.setRotateAngle(360f - bearing);
            }
            // The timestamp is updated only after an applied change, so small ignored changes do
            // not restart the 100 ms window.
            lastSensorTime = System.currentTimeMillis();
        }
        AppMethodBeat.o(129292);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

}
