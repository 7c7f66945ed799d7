/*
 * Process-wide location state built on the AMap location SDK. startLocation lazily builds a client
 * with a high-accuracy, 10-second, cache-free option and starts it, and each fix then arrives in
 * onLocationChanged. A successful fix becomes lastLocation, has its city, city code and area code
 * saved to shared preferences, and is passed to every registered listener; a failed fix clears
 * lastLocation. The city getters prefer lastLocation and fall back to the saved values, while
 * getFormatAddress2 reads the latest result of the separate asynchronous reverseGeocode search.
 * stopLocation destroys the client, so the next start builds a new one.
 */
package com.cytavel.mapbundle;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description : 定位管理类
 * </p>
 * autonavi : 高德经纬系
 * gps : 国际经纬度，譬如GPS、俄罗斯坐标系等
 * </p>
 */
public class LocationManagerImpl implements AMapLocationListener, LocationManager, MapLocationManager, MapManager,
        LocationHelper, CurrentLocationManager, GeocodeManager, HelloLocationManager {

    /**
     * Holder is initialized on first access from getInstance. JVM class initialization runs this
     * block once and publishes INSTANCE to all threads without explicit locking.
     */
    private static class Holder {
        private static final LocationManagerImpl INSTANCE;

        static {
            AppMethodBeat.i(15915);
            INSTANCE = new LocationManagerImpl();
            AppMethodBeat.o(15915);
        }
    }

    public static LocationManagerImpl getInstance() {
        AppMethodBeat.i(15917);
        LocationManagerImpl locationManager = LocationManagerImpl.Holder.INSTANCE;
        AppMethodBeat.o(15917);
        return locationManager;
    }

    /**
     * Non-null only between initClient and destroyClient; startLocation treats null as not
     * running.
     */
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    /**
     * Holds the latest result from any reverseGeocode call and is read by getFormatAddress2.
     */
    private RegeocodeResult lastRegeocode;
    /**
     * Null until the first addLocationListener call, which creates it as a synchronized list.
     */
    private List<LocationSource.OnLocationChangedListener> locationListeners;
    private AMapLocation lastLocation;
    /**
     * Null until startLocation first runs, and until then the city getters return empty strings.
     */
    private SharedPreferences prefs;

    /**
     * Serializes startLocation and stopLocation so the client is never built and destroyed at the
     * same time. The other members use no lock.
     */
    private final Object lock = new Object();

    public LocationManagerImpl() {
        AppMethodBeat.i(15916);
        AppMethodBeat.o(15916);
    }

    //初始化
    private void initClient(Context context) {
        AppMethodBeat.i(15918);
        // Fetched before the null check, so a reused but stopped client still gets prefs. Using
        // the application context keeps the singleton from holding on to the caller's context.
        prefs = context.getApplicationContext().getSharedPreferences("sp_last_location_city", Context.MODE_PRIVATE);
        if (locationClient == null) {
            locationClient = new AMapLocationClient(context.getApplicationContext());
            locationClient.setLocationListener(this);
            // The option is built only once and is applied only to a newly created client.
            initOption();
            locationClient.setLocationOption(locationOption);
        }
        AppMethodBeat.o(15918);
    }

    private void initOption() {
        AppMethodBeat.i(15932);
        if (locationOption == null) {
            locationOption = new AMapLocationClientOption();
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationOption.setInterval(10 * 1000);
            locationOption.setLocationCacheEnable(false);
        }
        AppMethodBeat.o(15932);
    }

    /**
     * 开始定位（未启动时初始化并启动定位）
     */
    public void startLocation(Context context) {
        AppMethodBeat.i(15919);
        synchronized (lock) {
            // A running client makes this a no-op; otherwise the client is created if needed and
            // then started.
            if (locationClient == null || !locationClient.isStarted()) {
                initClient(context);
                locationClient.startLocation();
            }
        }
        AppMethodBeat.o(15919);
    }

    /**
     * 地址逆解析，传入目标坐标即可
     */
    public void reverseGeocode(Context context, LatLonPoint latLonPoint, final RegeocodeListener listener) {
        AppMethodBeat.i(15928);
        // Query radius is 10 around the point, and the point is given in AMap coordinates
        // (GeocodeSearch.AMAP).
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 10f, GeocodeSearch.AMAP);
        GeocodeSearch geocodeSearch = new GeocodeSearch(context);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                AppMethodBeat.i(15914);
                // Stored whatever the result code i is, then passed to the listener if one was
                // given.
                LocationManagerImpl.this.lastRegeocode = regeocodeResult;
                if (listener != null) {
                    listener.onRegeocodeSearched(regeocodeResult);
                }
                AppMethodBeat.o(15914);
            }

            // Only reverse queries are sent, so forward-geocode results never arrive here.
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });

        geocodeSearch.getFromLocationAsyn(query);
        AppMethodBeat.o(15928);
    }

    /**
     * 结果回调
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        AppMethodBeat.i(15929);
        if (amapLocation != null) {
            // Error code 0 means success. Any other code clears lastLocation, so getLatLng returns
            // (0,0) and the city getters fall back to saved values.
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                lastLocation = amapLocation;
                // Both city and city code must be non-empty. adCode is saved with them even if it
                // is empty, so the three keys always come from one fix. apply writes
                // asynchronously.
                if (!TextUtils.isEmpty(amapLocation.getCity())
                        && !TextUtils.isEmpty(amapLocation.getCityCode())
                        && prefs != null) {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putString("lastCity", amapLocation.getCity());
                    edit.putString("lastCityCode", amapLocation.getCityCode());
                    edit.putString("lastAdCode", amapLocation.getAdCode());
                    edit.apply();
                }
                if (locationListeners != null) {
                    for (LocationSource.OnLocationChangedListener listener
                            : new ArrayList<LocationSource.OnLocationChangedListener>(locationListeners)) {
                        try {
                            listener.onLocationChanged(amapLocation);
                        } catch (Exception e) {
                            //ignore
                        }
                    }
                }
            } else {
                //定位失败,错误信息在errorinfo中
                lastLocation = null;
                Log.e("LocationManager", "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
            }
        }
        AppMethodBeat.o(15929);
    }

    public void addLocationListener(LocationSource.OnLocationChangedListener locationListener) {
        AppMethodBeat.i(15930);
        if (locationListener == null) {
            AppMethodBeat.o(15930);
            return;
        }
        // The list is created lazily here. Duplicates are filtered by contains, which compares
        // with equals.
        if (locationListeners == null) {
            locationListeners = Collections.synchronizedList(new ArrayList<LocationSource.OnLocationChangedListener>());
        }
        if (!locationListeners.contains(locationListener)) {
            locationListeners.add(locationListener);
        }
        AppMethodBeat.o(15930);
    }

    public void removeLocationListener(LocationSource.OnLocationChangedListener locationListener) {
        AppMethodBeat.i(15931);
        // A null listener, or one that was never registered, makes this a no-op.
        if (locationListener == null) {
            AppMethodBeat.o(15931);
            return;
        }
        if (locationListeners == null) {
            AppMethodBeat.o(15931);
            return;
        }
        locationListeners.remove(locationListener);
        AppMethodBeat.o(15931);
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        AppMethodBeat.i(15920);
        synchronized (lock) {
            if (locationClient != null) {
                // Clears the fix and destroys the client. prefs and lastRegeocode are kept, so the
                // city getters keep returning the saved values.
                locationClient.stopLocation();
                lastLocation = null;
                destroyClient();
            }
        }
        AppMethodBeat.o(15920);
    }

    /**
     * 销毁定位
     */
    public void destroyClient() {
        AppMethodBeat.i(15921);
        if (locationClient != null) {
            // Releases the SDK client, and nulling the field makes the next startLocation create a
            // new one.
            locationClient.onDestroy();
            locationClient = null;
        }
        AppMethodBeat.o(15921);
    }

    public AMapLocation getLastLocation() {
        return lastLocation;
    }

    /**
     * This getter, the ones after it and the regeocode variants only delegate. The logic lives in
     * getLatLng, the city getters, getFormatAddress2 and reverseGeocode.
     */
    public AMapLocation getCurAMapLocation() {
        return getLastLocation();
    }

    public LatLng getCurLatLng() {
        return getLatLng();
    }

    public LatLng getCurrentLatLng() {
        return getLatLng();
    }

    public String getCurAdCode() {
        return getAdCode();
    }

    public String getCurCityCode() {
        return getCityCode();
    }

    public String getCityName() {
        return getCity();
    }

    public String getFormatAddress() {
        return getFormatAddress2();
    }

    public void regeocode(Context context, LatLonPoint latLonPoint, RegeocodeListener listener) {
        reverseGeocode(context, latLonPoint, listener);
    }

    public void regeocodeSearch(Context context, LatLonPoint latLonPoint, RegeocodeListener listener) {
        reverseGeocode(context, latLonPoint, listener);
    }

    public void searchAddress(Context context, LatLonPoint latLonPoint, RegeocodeListener listener) {
        reverseGeocode(context, latLonPoint, listener);
    }

    public void searchRegeocode(Context context, LatLonPoint latLonPoint, RegeocodeListener listener) {
        reverseGeocode(context, latLonPoint, listener);
    }

    /**
     * 获取最近一次定位到的坐标
     */
    public LatLng getLatLng() {
        AppMethodBeat.i(15922);
        AMapLocation lastLocation = getLastLocation();
        if (lastLocation != null) {
            LatLng latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
            AppMethodBeat.o(15922);
            return latLng;
        }
        // Without a fix the result is (0,0), never null, so MapUtils.moveToCurrentLocation
        // animates to (0,0) when no fix exists.
        LatLng latLng = new LatLng(0, 0);
        AppMethodBeat.o(15922);
        return latLng;
    }

    /**
     * 检查是否定位到了有效的地点
     * LatLng不是(0,0)
     *
     * @return true有效，否则false
     */
    public boolean hasValidLocation() {
        AppMethodBeat.i(15923);
        LatLng p = getLatLng();
        // Either coordinate being zero makes the location invalid, not only (0,0). For example (0,
        // 116.4) gives false.
        boolean flag = p.latitude != 0 && p.longitude != 0;
        AppMethodBeat.o(15923);
        return flag;
    }

    /**
     * 获取当前位置完整的逆解析后的地址，自己处理显示的细节
     */
    public String getFormatAddress2() {
        AppMethodBeat.i(15924);
        String address = "";
        if (lastRegeocode != null) {
            // Taken from the last reverse-geocode result rather than the current fix. It stays
            // empty until a reverse-geocode callback has arrived.
            address = lastRegeocode.getRegeocodeAddress().getFormatAddress();
        }
        AppMethodBeat.o(15924);
        return address;
    }

    public String getCity() {
        AppMethodBeat.i(15925);
        String city;
        // The order is: the live fix if it has a city, else the value saved by onLocationChanged,
        // else "" when prefs is not set yet. getCityCode and getAdCode follow the same order with
        // their own keys.
        if (lastLocation != null && !TextUtils.isEmpty(lastLocation.getCity())) {
            city = lastLocation.getCity();
        } else {
            city = prefs != null ? prefs.getString("lastCity", "") : "";
        }
        AppMethodBeat.o(15925);
        return city;
    }

    public String getCityCode() {
        AppMethodBeat.i(15926);
        String cityCode;
        if (lastLocation != null && !TextUtils.isEmpty(lastLocation.getCityCode())) {
            cityCode = lastLocation.getCityCode();
        } else {
            cityCode = prefs != null ? prefs.getString("lastCityCode", "") : "";
        }
        AppMethodBeat.o(15926);
        return cityCode;
    }

    public String getAdCode() {
        AppMethodBeat.i(15927);
        String adCode;
        if (lastLocation != null && !TextUtils.isEmpty(lastLocation.getAdCode())) {
            adCode = lastLocation.getAdCode();
        } else {
            adCode = prefs != null ? prefs.getString("lastAdCode", "") : "";
        }
        AppMethodBeat.o(15927);
        return adCode;
    }
}
