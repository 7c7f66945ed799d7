/*
 * Holds the state behind the store-location picker and builds its result. When the map camera
 * settles, onCameraIdle asks LocationManagerImpl for a reverse geocode, and geocodeListener turns
 * the answer into the store name, address, location and the hasAddress and inCity flags. A search
 * pick through onLocationPicked sets the same fields directly. returnToCaller then packs location,
 * name and address into the activity's intent and finishes it, so location must be set before it
 * runs.
 */
package com.cytavel.android.bos.evehicle.ui.store.create;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.LocationInfoItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.MapManagerViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.evehicle.utils.AddressFormatter;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;

public class CreateStoreViewModel
        extends MapManagerViewModel {
    // 屏幕上是否显示了地址
    private final ObservableBoolean hasAddress;
    /**
     * Set in setAMap from EvehicleUtils.getLastCityName, then sent to the search page by
     * openSearch as extra_city_code.
     */
    private final ObservableField<String> cityCode;
    // 当前要添加网点的对应名称
    private final ObservableField<String> storeName;
    // 当前要添加网点的对应地址
    private final ObservableField<String> storeAddress;
    // 网点是否属于当前的城市
    private final ObservableBoolean inCity;
    // 当前选中网点的对应经纬度（currentSelectionPosition）
    private final ObservableField<LatLng> location;
    // 是初次定位
    private boolean firstLocate = true;
    // 逆地理编码回调，得到目标点的地址信息
    private RegeocodeListener geocodeListener = new RegeocodeListener() {
        @Override
        public void onRegeocodeSearched(RegeocodeResult paramAnonymousRegeocodeResult) {
            AppMethodBeat.i(128072);
            // 得到逆解析的地址对象
            RegeocodeAddress localRegeocodeAddress = paramAnonymousRegeocodeResult.getRegeocodeAddress();
            // 得到targetPoss
            LatLonPoint localLatLonPoint = paramAnonymousRegeocodeResult.getRegeocodeQuery().getPoint();
            // targetPoss所在城市是否存在当前操作的网点所属城区中
            boolean bool1 = cityCodes.equals(localRegeocodeAddress.getCityCode())
                    || cityCodes.contains(localRegeocodeAddress.getAdCode());
            // 解析地址
            storeAddress.set(AddressFormatter.getDetailAddress(localRegeocodeAddress));
            // 更新经纬度
            location.set(new LatLng(localLatLonPoint.getLatitude(), localLatLonPoint.getLongitude()));
            List<PoiItem> localList = localRegeocodeAddress.getPois();
            // With no POIs near the point, the name falls back to the formatted address, so name
            // and address can hold the same text.
            if ((localList == null) || (localList.isEmpty())) {
                storeName.set(AddressFormatter.getDetailAddress(localRegeocodeAddress));
            } else {
                storeName.set(localList.get(0).getTitle());
            }
            // hasAddress is false only when both the name and the address came back empty.
            if ((TextUtils.isEmpty((CharSequence)storeName.get())) && (TextUtils.isEmpty((CharSequence)storeAddress.get()))) {
                hasAddress.set(false);
            } else {
                hasAddress.set(true);
            }
            inCity.set(bool1);
            AppMethodBeat.o(128072);
        }
    };
    /**
     * Read once in the constructor from EvehicleUtils.getLastCityCode. geocodeListener uses it
     * only when a result arrives, which is after construction.
     */
    private final String cityCodes;

    public CreateStoreViewModel(@NonNull Application paramApplication) {
        super(paramApplication);
        AppMethodBeat.i(128073);
        cityCode = new ObservableField();
        storeName = new ObservableField();
        storeAddress = new ObservableField();
        hasAddress = new ObservableBoolean();
        inCity = new ObservableBoolean();
        location = new ObservableField();
        cityCodes = EvehicleUtils.getLastCityCode(paramApplication);
        AppMethodBeat.o(128073);
    }

    // 打开搜索
    public void openSearch(Context paramContext) {
        AppMethodBeat.i(128076);
        // Request code 1 is the one the activity's onActivityResult checks before reading the
        // picked location.
        HelloRouter.buildRequest(paramContext, "/rent/park/create/search").putExtra("extra_city_code", (String)cityCode.get()).requestCode(1).start();
        AppMethodBeat.o(128076);
    }

    // 选择了地址
    public void onLocationPicked(Context paramContext, LocationInfoItem paramLocationInfoItem) {
        AppMethodBeat.i(128079);
        storeName.set(paramLocationInfoItem.getTitle());
        storeAddress.set(paramLocationInfoItem.getLocationName());
        location.set(new LatLng(paramLocationInfoItem.getLatitude(), paramLocationInfoItem.getLongitude()));
        // A search pick ends the screen at once, returning the picked point without another
        // geocode.
        returnToCaller(paramContext);
        AppMethodBeat.o(128079);
    }

    // 设置aMap地图对象，「在mapView初始化完成地方调用」、并且设置当前的城市
    @Override
    public void setAMap(AMap aMap) {
        AppMethodBeat.i(128075);
        super.setAMap(aMap);
        Application applicationContext = getApplication();
        // 城市名
        this.cityCode.set(EvehicleUtils.getLastCityName(applicationContext));
        AppMethodBeat.o(128075);
    }

    // 重写父类的onCameraIdle函数
    @Override
    public void onCameraIdle(CameraPosition paramCameraPosition, boolean paramBoolean) {
        AppMethodBeat.i(128078);
        super.onCameraIdle(paramCameraPosition, paramBoolean);
        // Geocoding is skipped on one settle only: the first one seen while firstLocate is true
        // and location is already set, and that settle clears firstLocate. With a location from
        // the intent, this keeps the intent's name and address on the first settle. With no
        // location, the first settle geocodes, and the next one, now with location set, is the one
        // skipped.
        if ((!firstLocate) || (location.get() == null)) {
            // The geocode uses the camera target, the map centre, and answers through
            // geocodeListener.
            LocationManagerImpl.getInstance().reverseGeocode(getApplication(), new LatLonPoint(paramCameraPosition.target.latitude, paramCameraPosition.target.longitude), geocodeListener);
            AppMethodBeat.o(128078);
            return;
        }
        firstLocate = false;
        AppMethodBeat.o(128078);
    }

    public void setLocation(LatLng paramLatLng) {
        AppMethodBeat.i(128074);
        location.set(paramLatLng);
        AppMethodBeat.o(128074);
    }

    // 将当前选择的网点位置和名字等信息，通过Activity，返回到调用者
    public void returnToCaller(Context paramContext) {
        AppMethodBeat.i(128077);
        // The Context must be an Activity, or this cast throws ClassCastException.
        Activity paramActivity = (Activity)paramContext;
        HashMap localHashMap = new HashMap();
        // location must be non-null here; reading latitude from a null value throws
        // NullPointerException.
        LatLng localLatLng = (LatLng)location.get();
        localHashMap.put("lat", String.valueOf(localLatLng.latitude));
        localHashMap.put("lng", String.valueOf(localLatLng.longitude));
        localHashMap.put("name", storeName.get());
        localHashMap.put("address", storeAddress.get());
        // The result goes into the activity's own intent under _page_key_ and _page_result_ rather
        // than through setResult. All four values are strings, and the name or address may be
        // null.
        Intent localIntent = paramActivity.getIntent();
        localIntent.putExtra("_page_key_", "/rent/shop/create/selection");
        localIntent.putExtra("_page_result_", localHashMap);
        paramActivity.finish();
        AppMethodBeat.o(128077);
    }

    public ObservableBoolean getHasAddress() {
        return hasAddress;
    }

    public ObservableField<String> getCityCode() {
        return cityCode;
    }

    public ObservableField<String> getStoreName() {
        return storeName;
    }

    public ObservableField<String> getStoreAddress() {
        return storeAddress;
    }

    public ObservableBoolean getInCity() {
        return inCity;
    }
}
