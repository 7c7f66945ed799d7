/*
 * Builds a nearby park point query for a map view, sends it once a login is available, and hands
 * the returned data to a registered callback. Callers set the center coordinates, the city codes
 * and the four view corners, and register a callback with setParkPointQueryCallback. Given a
 * LoginInfo, callApi packs the stored fields and the login token into a NearbyParkPointRequest and
 * posts it through the platform component to the getMaintApiUrl address. A successful reply comes
 * back through onApiSuccess, which casts it and passes its data on. equals, hashCode and toString
 * cover only the query fields held here.
 */
package com.cytavel.android.bos.evehicle.command.parkpoint;

import com.google.common.collect.Lists;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.command.ParkPointQueryContract;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.NearbyParkPointRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.NearbyParkPointResponse;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NearbyParkPointCommandImpl extends AbstractMustLoginApiCommand<ApiResponse, ParkPointQueryContract.ParkPointQueryCallback> implements ParkPointQueryContract {
    /**
     * lat and lng start at 0.0 and keep the last value set. A reused command therefore sends the
     * previous center unless both setters are called again.
     */
    private double lat;
    private double lng;
    private String cityCode;
    private String adCode;
    private String tabCityCode;
    /**
     * The four corners stay null until setViewBounds runs, and callApi sends them as they are.
     */
    private PosLatLng leftTop;
    private PosLatLng rightTop;
    private PosLatLng leftBottom;
    private PosLatLng rightBottom;

    public NearbyParkPointCommandImpl(CommonComponents components) {
        // Hands the base class the result of components.toBuilder().build() with a false flag,
        // where QueryBikeNumCommandImpl passes true. The paired AppMethodBeat.i and
        // AppMethodBeat.o calls here and in other methods only mark method entry and exit for
        // Matrix tracing.
        super(components.toBuilder().build(), false);
        AppMethodBeat.i(122022);
        AppMethodBeat.o(122022);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback apiCallback) {
        AppMethodBeat.i(122023);
        NearbyParkPointRequest request = new NearbyParkPointRequest();
        request.setLat(lat);
        request.setLng(lng);
        request.setTabCityCode(tabCityCode);
        request.setCityCode(cityCode);
        request.setAdCode(adCode);
        // The token is read from the login passed in on each call rather than from a stored field,
        // so a newer login is used on the next send.
        request.setToken(loginInfo.getToken());
        // corners in clockwise order, starting at the top left
        PosLatLng[] posLatLngs = {leftTop,rightTop,rightBottom,leftBottom};
        // The list order differs from the setViewBounds argument order: rightBottom goes third and
        // leftBottom fourth. Guava's newArrayList keeps null elements, so a missing corner still
        // holds its slot and the list always has four entries.
        request.setPosLatLngList(Lists.newArrayList(posLatLngs));


        // The reply reaches onApiSuccess through apiCallback. What happens on a failed call is
        // left to apiCallback and the base class.
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, apiCallback);
        AppMethodBeat.o(122023);
    }


    /**
     * Without a registered callback the response is dropped with no error. response.getData() is
     * read only when a callback exists, and it is passed on unchanged.
     */
    protected void handleNearbyParkPoints(NearbyParkPointResponse response) {
        AppMethodBeat.i(122024);
        ParkPointQueryContract.ParkPointQueryCallback callback = getCallback();
        if (callback != null) {
            callback.onDataLoaded(response.getData());
        }
        AppMethodBeat.o(122024);
    }

    @Override
    public void setCenterLatitude(double lat) {
        this.lat = lat;
    }

    @Override
    public void setCenterLongitude(double lnt) {
        this.lng = lnt;
    }

    @Override
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public void setTabCityCode(String tabCityCode) {
        this.tabCityCode = tabCityCode;
    }

    @Override
    public void setKeyword(String adCode) {
        this.adCode = adCode;
    }

    @Override
    public void setViewBounds(PosLatLng leftTop, PosLatLng rightTop, PosLatLng leftBottom, PosLatLng rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected void onApiSuccess(ApiResponse apiResponse) {
        AppMethodBeat.i(122028);
        // The cast assumes every reply passed here is a NearbyParkPointResponse. Any other type
        // throws ClassCastException.
        handleNearbyParkPoints((NearbyParkPointResponse) apiResponse);
        AppMethodBeat.o(122028);
    }

    @Override
    public String toString() {
        AppMethodBeat.i(122025);
        // Longitude is labelled lnt in this output, so look for that key in logs.
        String str = "NearbyParkPointCommandImpl(lat=" + getLat() + ", lnt=" + getLng() + ", cityCode=" + getCityCode() + ", adCode=" + getAdCode() + ", tabCityCode=" + getTabCityCode() + ", leftTop=" + getLeftTop() + ", rightTop=" + getRightTop() + ", leftBottom=" + getLeftBottom() + ", rightBottom=" + getRightBottom() + ")";
        AppMethodBeat.o(122025);
        return str;
    }

    /**
     * equals calls this on the other object. A subclass that overrides it can then refuse
     * equality, which keeps a.equals(b) and b.equals(a) in step.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof NearbyParkPointCommandImpl;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public String getTabCityCode() {
        return this.tabCityCode;
    }

    public PosLatLng getLeftTop() {
        return this.leftTop;
    }

    public PosLatLng getRightTop() {
        return this.rightTop;
    }

    public PosLatLng getLeftBottom() {
        return this.leftBottom;
    }

    public PosLatLng getRightBottom() {
        return this.rightBottom;
    }

    /**
     * Compares lat and lng with Double.compare, so two NaN values count as equal while 0.0 and
     * -0.0 do not. Each string and corner is then compared with null equal only to null, in the
     * same field order that hashCode uses. The callback and other base-class state take no part.
     */
    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(122026);
        if (obj == this) {
            AppMethodBeat.o(122026);
            return true;
        } else if (!(obj instanceof NearbyParkPointCommandImpl)) {
            AppMethodBeat.o(122026);
            return false;
        } else {
            NearbyParkPointCommandImpl nearbyParkPointCommandImpl = (NearbyParkPointCommandImpl) obj;
            if (!nearbyParkPointCommandImpl.canEqual(this)) {
                AppMethodBeat.o(122026);
                return false;
            } else if (Double.compare(getLat(), nearbyParkPointCommandImpl.getLat()) != 0) {
                AppMethodBeat.o(122026);
                return false;
            } else if (Double.compare(getLng(), nearbyParkPointCommandImpl.getLng()) != 0) {
                AppMethodBeat.o(122026);
                return false;
            } else {
                String cityCode2 = getCityCode();
                String cityCode3 = nearbyParkPointCommandImpl.getCityCode();
                if (cityCode2 == null) {
                    if (cityCode3 != null) {
                        AppMethodBeat.o(122026);
                        return false;
                    }
                } else if (!cityCode2.equals(cityCode3)) {
                    AppMethodBeat.o(122026);
                    return false;
                }
                String adCode2 = getAdCode();
                String adCode3 = nearbyParkPointCommandImpl.getAdCode();
                if (adCode2 == null) {
                    if (adCode3 != null) {
                        AppMethodBeat.o(122026);
                        return false;
                    }
                } else if (!adCode2.equals(adCode3)) {
                    AppMethodBeat.o(122026);
                    return false;
                }
                String tabCityCode2 = getTabCityCode();
                String tabCityCode3 = nearbyParkPointCommandImpl.getTabCityCode();
                if (tabCityCode2 == null) {
                    if (tabCityCode3 != null) {
                        AppMethodBeat.o(122026);
                        return false;
                    }
                } else if (!tabCityCode2.equals(tabCityCode3)) {
                    AppMethodBeat.o(122026);
                    return false;
                }
                PosLatLng leftTop2 = getLeftTop();
                PosLatLng leftTop3 = nearbyParkPointCommandImpl.getLeftTop();
                if (leftTop2 == null) {
                    if (leftTop3 != null) {
                        AppMethodBeat.o(122026);
                        return false;
                    }
                } else if (!leftTop2.equals(leftTop3)) {
                    AppMethodBeat.o(122026);
                    return false;
                }
                PosLatLng rightTop2 = getRightTop();
                PosLatLng rightTop3 = nearbyParkPointCommandImpl.getRightTop();
                if (rightTop2 == null) {
                    if (rightTop3 != null) {
                        AppMethodBeat.o(122026);
                        return false;
                    }
                } else if (!rightTop2.equals(rightTop3)) {
                    AppMethodBeat.o(122026);
                    return false;
                }
                PosLatLng leftBottom2 = getLeftBottom();
                PosLatLng leftBottom3 = nearbyParkPointCommandImpl.getLeftBottom();
                if (leftBottom2 == null) {
                    if (leftBottom3 != null) {
                        AppMethodBeat.o(122026);
                        return false;
                    }
                } else if (!leftBottom2.equals(leftBottom3)) {
                    AppMethodBeat.o(122026);
                    return false;
                }
                PosLatLng rightBottom2 = getRightBottom();
                PosLatLng rightBottom3 = nearbyParkPointCommandImpl.getRightBottom();
                if (rightBottom2 == null) {
                    if (rightBottom3 != null) {
                        AppMethodBeat.o(122026);
                        return false;
                    }
                } else if (!rightBottom2.equals(rightBottom3)) {
                    AppMethodBeat.o(122026);
                    return false;
                }
                AppMethodBeat.o(122026);
                return true;
            }
        }
    }

    /**
     * Folds each double by xoring the upper and lower 32 bits of its bit pattern, uses 43 for a
     * null field and multiplies by 59 between fields. For example, a lat of 0.0 has bits 0, so i
     * is (0 + 59) * 59 = 3481 before lng is mixed in. int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(122027);
        long doubleToLongBits = Double.doubleToLongBits(getLat());
        int i = (((int) ((doubleToLongBits >>> 32) ^ doubleToLongBits)) + 59) * 59;
        long doubleToLongBits2 = Double.doubleToLongBits(getLng());
        int hashCode = getCityCode() == null ? 43 : getCityCode().hashCode();
        int hashCode2 = getAdCode() == null ? 43 : getAdCode().hashCode();
        int hashCode3 = getTabCityCode() == null ? 43 : getTabCityCode().hashCode();
        int hashCode4 = getLeftTop() == null ? 43 : getLeftTop().hashCode();
        int hashCode5 = getRightTop() == null ? 43 : getRightTop().hashCode();
        int hashCode6 = getLeftBottom() == null ? 43 : getLeftBottom().hashCode();
        int hashCode7 = getRightBottom() != null ? getRightBottom().hashCode() : 43;
        AppMethodBeat.o(122027);
        // Mixes the fields in the order lat, lng, cityCode, adCode, tabCityCode, leftTop,
        // rightTop, leftBottom, rightBottom. Because equals checks these same fields, commands
        // that are equal hash alike.
        return ((((((((((((hashCode + ((i + ((int) ((doubleToLongBits2 >>> 32) ^ doubleToLongBits2))) * 59)) * 59) + hashCode2) * 59) + hashCode3) * 59) + hashCode4) * 59) + hashCode5) * 59) + hashCode6) * 59) + hashCode7;
    }

    @Override
    public void setParkPointQueryCallback(ParkPointQueryContract.ParkPointQueryCallback parkPointQueryCallback) {
        AppMethodBeat.i(122029);
        // Stores the callback in the base class, where handleNearbyParkPoints reads it back
        // through getCallback.
        super.setCallback(parkPointQueryCallback);
        AppMethodBeat.o(122029);
    }
}
