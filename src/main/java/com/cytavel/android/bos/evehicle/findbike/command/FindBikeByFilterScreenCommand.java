/*
 * Requests bike data for the visible map area, filtered by region codes and rent statuses, and
 * delivers it to a data callback. The caller fills the fields through the Lombok setters. callApi
 * copies them with the login token into a FindBikeFilterRequest, folds the four corner points into
 * one list and posts it to the maintenance API URL. onApiSuccess casts the reply to
 * FindBikeDataScreenResponse, and handleResponse forwards its data to onFindBikeDataLoaded. Fields
 * keep their values between sends, so a reused command resends the previous area and filter unless
 * they are updated.
 */
package com.cytavel.android.bos.evehicle.findbike.command;

import com.google.common.collect.Lists;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.findbike.FindBikeDataView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.findbike.FindBikeFilterRequest;
import com.cytavel.android.bos.evehicle.model.api.response.findbike.FindBikeDataScreenResponse;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import lombok.Data;

@Data
public class FindBikeByFilterScreenCommand extends AbstractMustLoginApiCommand implements FindBikeDataView {

    private String adCode;
    private String cityCode;
    private String tabCityCode;
    private List<Integer> rentStatusList;

    /**
     * The four corners are stored separately and combined only in callApi; a corner left unset
     * goes into the list as a null entry.
     */
    private PosLatLng leftTop;
    private PosLatLng rightTop;
    private PosLatLng leftBottom;
    private PosLatLng rightBottom;

    public FindBikeByFilterScreenCommand(CommonComponents commonComponents) {
        super(commonComponents);
    }

    protected void handleResponse(final FindBikeDataScreenResponse response) {
        AppMethodBeat.i(121887);
        // With no callback registered the data is dropped; a callback that is not a
        // FindBikeDataCallback throws ClassCastException.
        FindBikeDataCallback callback = (FindBikeDataCallback) getCallback();
        if (callback != null) {
            callback.onFindBikeDataLoaded(response.getData());
        }
        AppMethodBeat.o(121887);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback) {
        AppMethodBeat.i(121886);
        FindBikeFilterRequest request = new FindBikeFilterRequest();
        request.setCityCode(cityCode);
        request.setAdCode(adCode);
        request.setTabCityCode(tabCityCode);
        request.setRentStatusList(rentStatusList);
        request.setToken(loginInfo.getToken());
        // Corners in clockwise order, starting at the top left
        request.setPosLatLngList(Lists.newArrayList(new PosLatLng[]{leftTop, rightTop, rightBottom, leftBottom}));
        // The request is posted with the ApiCallback given to callApi, so its result comes back
        // through onApiSuccess below.
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(121886);
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(121891);
        handleResponse((FindBikeDataScreenResponse) response);
        AppMethodBeat.o(121891);
    }

    @Override
    public String toString() {
        AppMethodBeat.i(121888);
        // Values are read through the getters, so the text shows the current filter and area,
        // including null corners.
        String text = "FindBikeByFilterScreenCommandImpl(adCode=" + getAdCode() + ", cityCode=" + getCityCode()
                + ", tabCityCode=" + getTabCityCode() + ", rentStatusList=" + getRentStatusList()
                + ", leftTop=" + getLeftTop() + ", rightTop=" + getRightTop() + ", leftBottom=" + getLeftBottom()
                + ", rightBottom=" + getRightBottom() + ")";
        AppMethodBeat.o(121888);
        return text;
    }
}
