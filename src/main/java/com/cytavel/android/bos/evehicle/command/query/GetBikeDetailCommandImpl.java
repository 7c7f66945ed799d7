/*
 * Loads one bike's details from the maintenance API and hands the response data to the view's
 * callback. Two view methods only store state: showBikeNo stores the city code and loadBikeDetail
 * stores the bike number. callApi reads both, adds the user's token and sends a
 * GetBikeDetailRequest. On success the response is cast to GetBikeDetailResponse, and handleDetail
 * passes its data to onBikeDetailLoaded. equals, hashCode and toString combine the bike number and
 * the city code.
 */
package com.cytavel.android.bos.evehicle.command.query;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.bikedetail.BikeDetailView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.GetBikeDetailRequest;
import com.cytavel.android.bos.evehicle.model.api.response.GetBikeDetailResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBikeDetailCommandImpl extends AbstractMustLoginApiCommand
        implements BikeDetailView {
    /**
     * Set through loadBikeDetail and read only when callApi builds the request.
     */
    private String bikeNo;
    /**
     * Set through showBikeNo; it is sent with the request alongside the bike number.
     */
    private String tabCityCode;

    public GetBikeDetailCommandImpl(CommonComponents commonComponents) {
        super(commonComponents);
    }

    @Override
    public void setCallback(BikeDetailCallback callback) {
        AppMethodBeat.i(121839);
        super.setCallback(callback);
        AppMethodBeat.o(121839);
    }

    protected void handleDetail(GetBikeDetailResponse response) {
        AppMethodBeat.i(121834);
        BikeDetailCallback callback = (BikeDetailCallback) getCallback();
        if (callback != null) {
            // Whatever getData returns, including null, is passed on unchecked; a missing callback
            // skips delivery.
            callback.onBikeDetailLoaded(response.getData());
        }
        AppMethodBeat.o(121834);
    }

    /**
     * 设置城市编码
     *
     * @param tabCityCode
     */
    @Override
    public void showBikeNo(String tabCityCode) {
        // Whatever the method name suggests, the argument is stored only as the request's city
        // code and nothing is displayed here.
        this.tabCityCode = tabCityCode;
    }

    /**
     * 设置车辆编号
     *
     * @param bikeNo
     */
    @Override
    public void loadBikeDetail(String bikeNo) {
        // Only records the number; the detail request itself is sent later by callApi.
        this.bikeNo = bikeNo;
    }

    @Override
    protected void callApi(LoginInfo user, ApiCallback callback) {
        AppMethodBeat.i(121833);
        GetBikeDetailRequest request = new GetBikeDetailRequest();
        request.setBikeNo(bikeNo);
        // Both stored values are read here, so they must be set before the call; an unset value
        // goes out as null.
        request.setTabCityCode(tabCityCode);
        request.setToken(user.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(121833);
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(121838);
        // The cast expects a GetBikeDetailResponse on success; any other type throws
        // ClassCastException.
        handleDetail((GetBikeDetailResponse) response);
        AppMethodBeat.o(121838);
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public String getTabCityCode() {
        return tabCityCode;
    }

    public boolean canEqual(Object other) {
        return other instanceof GetBikeDetailCommandImpl;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(121836);
        if (o == this) {
            AppMethodBeat.o(121836);
            return true;
        }
        if (!(o instanceof GetBikeDetailCommandImpl)) {
            AppMethodBeat.o(121836);
            return false;
        }
        GetBikeDetailCommandImpl other = (GetBikeDetailCommandImpl) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(121836);
            return false;
        }
        String thisBikeNo = getBikeNo();
        String otherBikeNo = other.getBikeNo();
        // Bike numbers are compared first, so a mismatch there returns without looking at the city
        // code.
        if (thisBikeNo == null ? otherBikeNo != null : !thisBikeNo.equals(otherBikeNo)) {
            AppMethodBeat.o(121836);
            return false;
        }
        String thisCityCode = getTabCityCode();
        String otherCityCode = other.getTabCityCode();
        if (thisCityCode == null ? otherCityCode != null : !thisCityCode.equals(otherCityCode)) {
            AppMethodBeat.o(121836);
            return false;
        }
        AppMethodBeat.o(121836);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(121837);
        String no = getBikeNo();
        int result = (no == null ? 43 : no.hashCode()) + 59;
        String cityCode = getTabCityCode();
        // With both fields null: 43 + 59 = 102, then 102 * 59 + 43 = 6061. Overflow from large
        // string hashes wraps silently.
        int hash = result * 59 + (cityCode != null ? cityCode.hashCode() : 43);
        AppMethodBeat.o(121837);
        return hash;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(121835);
        String text = "GetBikeDetailCommandImpl(bikeNo=" + getBikeNo() + ", tabCityCode=" + getTabCityCode() + ")";
        AppMethodBeat.o(121835);
        return text;
    }
}
