/*
 * Sends a park point search, filtered by name and city codes, once a login is available, and
 * delivers the result data to a registered callback. The setters store the four filters. Given a
 * LoginInfo, callApi puts them and the login token into a QueryParkPointRequest and posts it
 * through the platform component to the getMaintApiUrl address. onApiSuccess casts the reply, and
 * handleResponse forwards its data when a callback is set. equals and hashCode use only the four
 * filters.
 */
package com.cytavel.android.bos.evehicle.command.parkpoint;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.command.ParkPointQueryCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.QueryParkPointRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.QueryParkPointResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class QueryParkPointCommandImpl extends AbstractMustLoginApiCommand<ApiResponse, ParkPointQueryCommand.ParkPointListCallback> implements ParkPointQueryCommand {
    private String cityCode;
    private String adCode;
    private String name;
    /**
     * The filters start null and keep their last value, so a reused command resends earlier
     * filters unless they are set again.
     */
    private String tabCityCode;

    public QueryParkPointCommandImpl(CommonComponents components) {
        // Passes false as the base-class flag, the same as NearbyParkPointCommandImpl.
        super(components.toBuilder().build(), false);
        AppMethodBeat.i(122047);
        AppMethodBeat.o(122047);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback apiCallback) {
        AppMethodBeat.i(122048);
        QueryParkPointRequest request = new QueryParkPointRequest();
        request.setCityCode(cityCode);
        request.setName(name);
        request.setAdCode(adCode);
        request.setTabCityCode(tabCityCode);
        // The token comes from the login given on this call.
        request.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, apiCallback);
        AppMethodBeat.o(122048);
    }


    /**
     * With no callback the response is dropped silently, and getData is read only when a callback
     * exists.
     */
    protected void handleResponse(QueryParkPointResponse response) {
        AppMethodBeat.i(122049);
        ParkPointListCallback callback = getCallback();
        if (callback != null) {
            callback.onLoaded(response.getData());
        }
        AppMethodBeat.o(122049);
    }

    @Override
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    @Override
    public void setSearchKey(String name) {
        this.name = name;
    }

    @Override
    public void setTabCityCode(String tabCityCode) {
        this.tabCityCode = tabCityCode;
    }

    @Override
    protected void onApiSuccess(ApiResponse apiResponse) {
        AppMethodBeat.i(122053);
        // The cast assumes a QueryParkPointResponse. Any other type throws ClassCastException.
        handleResponse((QueryParkPointResponse) apiResponse);
        AppMethodBeat.o(122053);
    }

    @Override
    public String toString() {
        AppMethodBeat.i(122050);
        String str = "QueryParkPointCommandImpl(cityCode=" + getCityCode() + ", adCode=" + getAdCode() + ", name=" + getName() + ", tabCityCode=" + getTabCityCode() + ")";
        AppMethodBeat.o(122050);
        return str;
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it can refuse equality
     * in both directions.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof QueryParkPointCommandImpl;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public String getName() {
        return this.name;
    }

    public String getTabCityCode() {
        return this.tabCityCode;
    }

    /**
     * Compares cityCode, adCode, name and tabCityCode in that order, with null equal only to null,
     * and returns false at the first mismatch. The callback is not compared.
     */
    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(122051);
        if (obj == this) {
            AppMethodBeat.o(122051);
            return true;
        } else if (!(obj instanceof QueryParkPointCommandImpl)) {
            AppMethodBeat.o(122051);
            return false;
        } else {
            QueryParkPointCommandImpl queryParkPointCommandImpl = (QueryParkPointCommandImpl) obj;
            if (!queryParkPointCommandImpl.canEqual(this)) {
                AppMethodBeat.o(122051);
                return false;
            }
            String cityCode2 = getCityCode();
            String cityCode3 = queryParkPointCommandImpl.getCityCode();
            if (cityCode2 == null) {
                if (cityCode3 != null) {
                    AppMethodBeat.o(122051);
                    return false;
                }
            } else if (!cityCode2.equals(cityCode3)) {
                AppMethodBeat.o(122051);
                return false;
            }
            String adCode2 = getAdCode();
            String adCode3 = queryParkPointCommandImpl.getAdCode();
            if (adCode2 == null) {
                if (adCode3 != null) {
                    AppMethodBeat.o(122051);
                    return false;
                }
            } else if (!adCode2.equals(adCode3)) {
                AppMethodBeat.o(122051);
                return false;
            }
            String name2 = getName();
            String name3 = queryParkPointCommandImpl.getName();
            if (name2 == null) {
                if (name3 != null) {
                    AppMethodBeat.o(122051);
                    return false;
                }
            } else if (!name2.equals(name3)) {
                AppMethodBeat.o(122051);
                return false;
            }
            String tabCityCode2 = getTabCityCode();
            String tabCityCode3 = queryParkPointCommandImpl.getTabCityCode();
            if (tabCityCode2 == null) {
                if (tabCityCode3 != null) {
                    AppMethodBeat.o(122051);
                    return false;
                }
            } else if (!tabCityCode2.equals(tabCityCode3)) {
                AppMethodBeat.o(122051);
                return false;
            }
            AppMethodBeat.o(122051);
            return true;
        }
    }

    /**
     * Mixes the fields in the same order as equals, with 59 as multiplier and 43 for null. With
     * all four fields null it gives 43, then (43 + 59) * 59 + 43 = 6061, then 6061 * 59 + 43 =
     * 357642, then 357642 * 59 + 43 = 21100921.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(122052);
        String cityCode2 = getCityCode();
        int hashCode = cityCode2 == null ? 43 : cityCode2.hashCode();
        String adCode2 = getAdCode();
        int hashCode2 = ((hashCode + 59) * 59) + (adCode2 == null ? 43 : adCode2.hashCode());
        String name2 = getName();
        int hashCode3 = (hashCode2 * 59) + (name2 == null ? 43 : name2.hashCode());
        String tabCityCode2 = getTabCityCode();
        int hashCode4 = (hashCode3 * 59) + (tabCityCode2 != null ? tabCityCode2.hashCode() : 43);
        AppMethodBeat.o(122052);
        return hashCode4;
    }

    @Override
    public void setParkPointCallback(ParkPointListCallback parkPointListCallback) {
        AppMethodBeat.i(122054);
        super.setCallback(parkPointListCallback);
        AppMethodBeat.o(122054);
    }
}
