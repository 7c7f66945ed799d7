/*
 * Loads the initial bike list for the visible map area of a city and delivers it to a list
 * callback. Callers set the region codes and four corners through the Lombok setters. callApi
 * writes them with the login token into a FindBikeInitRequest, joins the corners into one list and
 * posts it to the maintenance API URL. The reply is parsed as the same FindBikeDataScreenResponse
 * used by FindBikeByFilterScreenCommand, but handleResponse forwards its data to
 * onFindBikeListLoaded. Unlike that command, it sends no rent status list.
 */
package com.cytavel.android.bos.evehicle.findbike.command;

import com.google.common.collect.Lists;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.findbike.FindBikeListView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.findbike.FindBikeInitRequest;
import com.cytavel.android.bos.evehicle.model.api.response.findbike.FindBikeDataScreenResponse;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

@Data
public class FindBikeInitScreenCommand extends AbstractMustLoginApiCommand implements FindBikeListView {

    private String adCode;
    private String cityCode;
    private String tabCityCode;

    /**
     * Corners are kept separately and combined only in callApi; an unset one goes out as a null
     * list entry.
     */
    private PosLatLng leftTop;
    private PosLatLng rightTop;
    private PosLatLng leftBottom;
    private PosLatLng rightBottom;

    public FindBikeInitScreenCommand(CommonComponents commonComponents) {
        super(commonComponents);
    }

    protected void handleResponse(final FindBikeDataScreenResponse response) {
        AppMethodBeat.i(121893);
        // Requires the registered callback to be a FindBikeListCallback, otherwise the cast
        // throws; with no callback the data is dropped.
        FindBikeListCallback callback = (FindBikeListCallback) getCallback();
        if (callback != null) {
            callback.onFindBikeListLoaded(response.getData());
        }
        AppMethodBeat.o(121893);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback) {
        AppMethodBeat.i(121892);
        FindBikeInitRequest request = new FindBikeInitRequest();
        request.setCityCode(cityCode);
        request.setTabCityCode(tabCityCode);
        request.setAdCode(adCode);
        request.setToken(loginInfo.getToken());
        // Corners in clockwise order, starting at the top left
        request.setPosLatLngList(Lists.newArrayList(new PosLatLng[]{leftTop, rightTop, rightBottom, leftBottom}));
        // Posted with the ApiCallback supplied to callApi, whose success path leads to
        // onApiSuccess.
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(121892);
    }

    @Override
    protected void onApiSuccess(ApiResponse params) {
        AppMethodBeat.i(121897);
        // The response must have been parsed as FindBikeDataScreenResponse for this cast to
        // succeed.
        handleResponse((FindBikeDataScreenResponse) params);
        AppMethodBeat.o(121897);
    }

    @Override
    public String toString() {
        // Reads every field through its getter, so the text shows the current codes and corners,
        // including any left null.
        AppMethodBeat.i(121894);
        String text = "FindBikeInitScreenCommandImpl(adCode=" + getAdCode() + ", cityCode=" + getCityCode()
                + ", tabCityCode=" + getTabCityCode() + ", leftTop=" + getLeftTop() + ", rightTop=" + getRightTop()
                + ", leftBottom=" + getLeftBottom() + ", rightBottom=" + getRightBottom() + ")";
        AppMethodBeat.o(121894);
        return text;
    }
}
