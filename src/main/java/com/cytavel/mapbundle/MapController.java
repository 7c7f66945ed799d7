/*
 * Wraps an AMap instance: the constructor configures its UI and registers this controller as the
 * map's camera, load, touch and location-source listener. Those events are forwarded to optional
 * CameraListener, MapLoadListener and MarkerClickListener callbacks. Location updates come from
 * the LocationManagerImpl singleton: activate adds the map's OnLocationChangedListener there, and
 * deactivate or destroy removes it. The last settled camera position is cached so it can be
 * replayed, and a quick second tap zooms in through a static throttle. destroy detaches the
 * listeners and nulls the map, so no method that uses the map may be called after it.
 */
package com.cytavel.mapbundle;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.MotionEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.cytavel.mapbundle.misc.CompassSensor;

public class MapController implements AMap.OnCameraChangeListener, AMap.OnMapLoadedListener, AMap.OnMapTouchListener,
        AMap.OnMarkerClickListener, AMap.OnMarkerDragListener, LocationSource{

    private Context context;
    private AMap map;
    private CameraListener cameraListener;
    private MapLoadListener mapLoadListener;
    private MarkerClickListener markerClickListener;
    private OnLocationChangedListener locationListener;
    /**
     * Last non-null settled position, set by onCameraChangeFinish and read by
     * replayLastCameraChange.
     */
    private CameraPosition lastCameraPosition;
    /**
     * Created lazily by enableLocationStyle and kept after stopLocationHelper so it can be
     * registered again; only destroy drops it.
     */
    private CompassSensor locationHelper;
    private int zoomLevel = 17;
    /**
     * A no-argument Handler binds to the looper of the constructing thread, so camera moves posted
     * by moveToCurrentLocation run on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Static, so the tap window checked in shouldThrottle is shared by every MapController
     * instance.
     */
    private static long lastThrottleTime;


    public MapController(Context context, AMap map){
        this(context, map, false);
    }

    public MapController(Context context, AMap map, boolean zoomOnLoad){
        this(context, map, zoomOnLoad, 17);
    }

    public MapController(Context context, AMap map, boolean zoomOnLoad, int zoomLevel){
        this.context = context;
        this.map = map;
        this.zoomOnLoad = zoomOnLoad;
        this.zoomLevel = zoomLevel;
        initMap();
    }


    /**
     * calibration is the result of CompassSensor.register(): true selects the icon with an angle,
     * false the one without. The zero-alpha fill and the zero-width transparent stroke hide the
     * accuracy circle. This method also registers the controller for camera changes and marker
     * drags.
     */
    private void updateLocationStyle(Boolean calibration){
            MyLocationStyle style = new MyLocationStyle();
            style.myLocationIcon(BitmapDescriptorFactory.fromResource(calibration ? ResIds.DrawableIds.component_map_bundle_cur_position : ResIds.DrawableIds.component_map_bundle_cur_position_no_angle));
            style.strokeColor(Color.TRANSPARENT);
            style.radiusFillColor(Color.argb(0, 0, 0, 180));
            style.strokeWidth(0F);
            map.setMyLocationStyle(style);
            map.setOnCameraChangeListener(this);
            map.setOnMarkerDragListener(this);
    }

    /**
     * Returns true if called again within throttleTime ms of the last recorded call.
     */
    public static boolean shouldThrottle(long throttleTime) {
        long timeNow = System.currentTimeMillis();
        long timeDiff = timeNow - lastThrottleTime;
        // timeDiff > 0 treats a call in the same millisecond, or one after the clock went back, as
        // a fresh start. With throttleTime 200, calls at 1000, 1150 and 1300 return false, true
        // and false, because a throttled call does not move lastThrottleTime.
        if (timeDiff < throttleTime && timeDiff > 0) {
            return true;
        }
        lastThrottleTime = timeNow;
        return false;
    }


    /**
     * Declared after the constructors, but field initializers run before the constructor body, so
     * this false default never overwrites the value passed in; onMapLoaded clears it after its
     * first use.
     */
    private boolean zoomOnLoad = false;

    private void initMap() {
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(false);//禁止旋转手势

        // Set before the location layer is enabled below, so the map has this controller to call
        // activate and deactivate on.
        map.setLocationSource(this); //设置定位监听
        map.getUiSettings().setMyLocationButtonEnabled(false); //设置默认定位按钮是否显示
        map.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        map.setMyLocationType(1); //设置显示定位蓝点
        map.getUiSettings().setZoomControlsEnabled(false); //隐藏地图缩放控件

        map.setOnMapLoadedListener(this);

        map.setMapType(4);
        map.setOnMapTouchListener(this);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Does nothing while no location is known. The camera move is posted and runs later, but
     * notifyLocationChanged pushes the last location to the location layer right away.
     */
    public void moveToCurrentLocation(final int zoom) {
        if(LocationManagerImpl.getInstance().getLastLocation() != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    MapUtils.moveToWithZoom(LocationManagerImpl.getInstance().getLastLocation().getLatitude(), LocationManagerImpl.getInstance().getLastLocation().getLongitude(), map, zoom);
                }
            });
            notifyLocationChanged();
        }
    }

    public void setCameraListener(CameraListener mapChangeListener){
        this.cameraListener = mapChangeListener;
    }

    public void setMapLoadListener(MapLoadListener mapLoadListener){
        this.mapLoadListener = mapLoadListener;
    }

    public void setMarkerClickListener(MarkerClickListener markerClickListener){
        this.markerClickListener = markerClickListener;
        // The map gets this controller as its click listener only while a callback exists; passing
        // null unregisters it from the map.
        if(markerClickListener != null) {
            map.setOnMarkerClickListener(this);
        }
        else{
            map.setOnMarkerClickListener(null);
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // When called with null, the previously held listener is removed from LocationManagerImpl
        // first.
        if(onLocationChangedListener == null && this.locationListener != null){
            LocationManagerImpl.getInstance().removeLocationListener(this.locationListener);
        }
        this.locationListener = onLocationChangedListener;
        // The preference, default true, only decides whether the listener is added; startLocation
        // runs either way.
        boolean shouldListen = PrefsUtil.getPreferences(this.context).getBoolean("key_last_map_manager_location", true);
        if(shouldListen) {
            LocationManagerImpl.getInstance().addLocationListener(this.locationListener);
        }

        LocationManagerImpl.getInstance().startLocation(this.context);
    }

    public void resetZoom() {
        moveToCurrentLocation(17);//重置到17层级
    }
    /**
     * Skipped while either the listener or the last location is null, for example before activate
     * or after deactivate.
     */
    public void notifyLocationChanged(){
        AMapLocation lastLocation = LocationManagerImpl.getInstance().getLastLocation();
        if(locationListener != null && lastLocation != null) {
            locationListener.onLocationChanged(lastLocation);
        }
    }

    /**
     * Lets a CameraListener attached after the camera settled still receive the position; nothing
     * happens before the first settled change.
     */
    public void replayLastCameraChange(){
        if(lastCameraPosition != null){
            onCameraChangeFinish(lastCameraPosition);
        }
    }

    @Override
    public void deactivate() {

        if(this.locationListener != null) {
            LocationManagerImpl.getInstance().removeLocationListener(this.locationListener);
        }
        this.locationListener = null;
        LocationManagerImpl.getInstance().stopLocation();
    }

    /**
     * register() runs on every call, and its result picks the location icon.
     */
    public void enableLocationStyle() {
        if(locationHelper == null){
            locationHelper = new CompassSensor(this.context, this.map);
        }
        updateLocationStyle(locationHelper.register());
    }

    public void stopLocationHelper(){
        if (locationHelper != null) {
            locationHelper.unregister();
        }
    }

    /**
     * Clears the map reference, so calls that use the map must not follow this.
     */
    public void destroy() {
        if (locationHelper != null) {
            locationHelper.unregister();
            locationHelper = null;
        }
        if(this.map != null) {
            this.map.setOnCameraChangeListener(null);
            this.map.setOnMapLoadedListener(null);
            this.map.setLocationSource(null);
            this.map.setOnMapTouchListener(null);
            this.map = null;
        }
        if(locationListener != null){
            LocationManagerImpl.getInstance().removeLocationListener(locationListener);
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if(cameraListener != null){
            cameraListener.onCameraChange(this.map, cameraPosition);
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Null positions are ignored and do not replace the cached one.
        if(cameraPosition == null){
            return;
        }
        if(cameraListener != null){
            cameraListener.onCameraChangeFinish(this.map, cameraPosition);
        }
        // Cached after the listener has run, so a replay delivers the latest settled position.
        this.lastCameraPosition = cameraPosition;
    }

    @Override
    public void onMapLoaded() {
        // One-shot recentre: clearing the flag keeps later load events from moving the camera,
        // while mapLoadListener is notified on every load.
        if(zoomOnLoad){
            moveToCurrentLocation(zoomLevel);
            zoomOnLoad = false;
        }
        if(mapLoadListener != null){
            mapLoadListener.onMapLoad();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returns true only when a callback exists and consumes the click, which tells the map the
        // event was handled.
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /**
     * Drag events reach this controller once updateLocationStyle registers it, but need no
     * handling.
     */
    @Override
    public void onMarkerDrag(Marker marker) {
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Each ACTION_DOWN goes through shouldThrottle; one that arrives within 200 ms of the last
        // recorded tap zooms in.
        if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
            if(shouldThrottle(200)){
                MapUtils.zoomInAnimated(this.map);
            }
        }
    }
}
