/*
 * Sends a paged bike query, filtered by bike number and city codes, once a login is available, and
 * passes the result data to a registered callback. The setters only store values. Given a
 * LoginInfo, callApi copies them and the login token into a BikeNumInfoRequest and posts it
 * through the platform component to the getMaintApiUrl address. onApiSuccess casts the reply, and
 * handleResponse logs it and forwards its data. equals and hashCode cover the six query fields
 * only.
 */
package com.cytavel.android.bos.evehicle.command.parkpoint;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.command.BikeNumQueryCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.BikeNumInfoRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.BikeNumInfoResponse;
import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class QueryBikeNumCommandImpl extends AbstractMustLoginApiCommand<ApiResponse, BikeNumQueryCommand.BikeNumInfoListCallback> implements BikeNumQueryCommand {
    private String bikeNo;
    private String cityCode;
    private String adCode;
    private String tabCityCode;
    /**
     * pageNo and pageSize start at 0 and are sent as stored, with no range check, so a caller that
     * never sets them sends 0 for both.
     */
    private int pageNo;
    private int pageSize;

    public QueryBikeNumCommandImpl(CommonComponents components) {
        // Passes true as the base-class flag, where the two park point commands here pass false.
        super(components.toBuilder().build(), true);
        AppMethodBeat.i(122030);
        AppMethodBeat.o(122030);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback apiCallback) {
        AppMethodBeat.i(122031);
        BikeNumInfoRequest request = new BikeNumInfoRequest();
        request.setBikeNo(bikeNo);
        request.setPageNo(pageNo);
        request.setCityCode(cityCode);
        request.setAdCode(adCode);
        request.setTabCityCode(tabCityCode);
        request.setPageSize(pageSize);
        // The token is taken from the login given on this call, not stored on the command.
        request.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, apiCallback);
        AppMethodBeat.o(122031);
    }


    /**
     * Logs the whole response at warning level before checking the callback, so a null response
     * throws NullPointerException here. With no callback, the data is logged and then dropped.
     */
    protected void handleResponse(BikeNumInfoResponse response) {
        AppMethodBeat.i(122032);
        Logger.logWarningWithTag("请求成功onApiSuccess", response.toString());
        BikeNumQueryCommand.BikeNumInfoListCallback callback = getCallback();
        if (callback != null) {
            callback.onLoaded(response.getData());
        }
        AppMethodBeat.o(122032);
    }

    @Override
    public void setPageIndex(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void setSearchKey(String bikeNo) {
        this.bikeNo = bikeNo;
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
    public void setTabCityCode(String tabCityCode) {
        this.tabCityCode = tabCityCode;
    }

    @Override
    protected void onApiSuccess(ApiResponse apiResponse) {
        AppMethodBeat.i(122036);
        // The cast assumes a BikeNumInfoResponse. Any other type throws ClassCastException.
        handleResponse((BikeNumInfoResponse) apiResponse);
        AppMethodBeat.o(122036);
    }

    @Override
    public String toString() {
        AppMethodBeat.i(122033);
        String str = "QueryBikeNumCommandImpl(bikeNo=" + getBikeNo() + ", cityCode=" + getCityCode() + ", adCode=" + getAdCode() + ", tabCityCode=" + getTabCityCode() + ", pageNo=" + getPageNo() + ", pageSize=" + getPageSize() + ")";
        AppMethodBeat.o(122033);
        return str;
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it can refuse equality
     * in both directions.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof QueryBikeNumCommandImpl;
    }

    public String getBikeNo() {
        return this.bikeNo;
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

    public int getPageNo() {
        return this.pageNo;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    /**
     * Compares bikeNo, cityCode, adCode and tabCityCode null-safely, then pageNo and pageSize by
     * value, in that order. It returns false at the first mismatch. The callback is not compared.
     */
    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(122034);
        if (obj == this) {
            AppMethodBeat.o(122034);
            return true;
        } else if (!(obj instanceof QueryBikeNumCommandImpl)) {
            AppMethodBeat.o(122034);
            return false;
        } else {
            QueryBikeNumCommandImpl queryBikeNumCommandImpl = (QueryBikeNumCommandImpl) obj;
            if (!queryBikeNumCommandImpl.canEqual(this)) {
                AppMethodBeat.o(122034);
                return false;
            }
            String bikeNo2 = getBikeNo();
            String bikeNo3 = queryBikeNumCommandImpl.getBikeNo();
            if (bikeNo2 == null) {
                if (bikeNo3 != null) {
                    AppMethodBeat.o(122034);
                    return false;
                }
            } else if (!bikeNo2.equals(bikeNo3)) {
                AppMethodBeat.o(122034);
                return false;
            }
            String cityCode2 = getCityCode();
            String cityCode3 = queryBikeNumCommandImpl.getCityCode();
            if (cityCode2 == null) {
                if (cityCode3 != null) {
                    AppMethodBeat.o(122034);
                    return false;
                }
            } else if (!cityCode2.equals(cityCode3)) {
                AppMethodBeat.o(122034);
                return false;
            }
            String adCode2 = getAdCode();
            String adCode3 = queryBikeNumCommandImpl.getAdCode();
            if (adCode2 == null) {
                if (adCode3 != null) {
                    AppMethodBeat.o(122034);
                    return false;
                }
            } else if (!adCode2.equals(adCode3)) {
                AppMethodBeat.o(122034);
                return false;
            }
            String tabCityCode2 = getTabCityCode();
            String tabCityCode3 = queryBikeNumCommandImpl.getTabCityCode();
            if (tabCityCode2 == null) {
                if (tabCityCode3 != null) {
                    AppMethodBeat.o(122034);
                    return false;
                }
            } else if (!tabCityCode2.equals(tabCityCode3)) {
                AppMethodBeat.o(122034);
                return false;
            }
            if (getPageNo() != queryBikeNumCommandImpl.getPageNo()) {
                AppMethodBeat.o(122034);
                return false;
            }
            if (getPageSize() != queryBikeNumCommandImpl.getPageSize()) {
                AppMethodBeat.o(122034);
                return false;
            }
            AppMethodBeat.o(122034);
            return true;
        }
    }

    /**
     * Uses the same field order as equals, with 59 as multiplier and 43 for null. Worked example
     * with all strings null, pageNo 1 and pageSize 10: the string steps give 43, 6061, 357642 and
     * 21100921. Then 21100921 * 59 + 1 = 1244954340. Times 59, this wraps past int range to
     * 437862028, and adding 10 gives 437862038.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(122035);
        String bikeNo2 = getBikeNo();
        // i starts at 43 and is replaced only when tabCityCode is non-null. A null tabCityCode
        // therefore adds 43, like the other null fields.
        int i = 43;
        int hashCode = bikeNo2 == null ? 43 : bikeNo2.hashCode();
        String cityCode2 = getCityCode();
        int hashCode2 = ((hashCode + 59) * 59) + (cityCode2 == null ? 43 : cityCode2.hashCode());
        String adCode2 = getAdCode();
        int hashCode3 = (hashCode2 * 59) + (adCode2 == null ? 43 : adCode2.hashCode());
        String tabCityCode2 = getTabCityCode();
        if (tabCityCode2 != null) {
            i = tabCityCode2.hashCode();
        }
        int result = (((((hashCode3 * 59) + i) * 59) + getPageNo()) * 59) + getPageSize();
        AppMethodBeat.o(122035);
        return result;
    }

    @Override
    public void setBikeNumCallback(BikeNumQueryCommand.BikeNumInfoListCallback bikeNumInfoListCallback) {
        AppMethodBeat.i(122037);
        super.setCallback(bikeNumInfoListCallback);
        AppMethodBeat.o(122037);
    }
}
