/*
 * Fetches one page of delivery orders through the maintenance API for a logged-in user. Callers
 * set the query body, the page index, the page size and, optionally, a tab city code. callApi then
 * assembles a DeliveryOrderListRequest with the login token and sends it. On success, onApiSuccess
 * narrows the reply to DeliveryOrderListResponse, and handleResponse hands its
 * EvehicleDeliveryOrderListData to the registered DeliveryOrderListCallback.
 */
package com.cytavel.android.bos.evehicle.delivery.command;

import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.delivery.DeliveryOrderListRequest;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.delivery.EvehicleDeliveryOrderListRequestBody;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.delivery.DeliveryOrderListResponse;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.delivery.EvehicleDeliveryOrderListData;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

import lombok.Data;

@Data
public class DeliveryOrderListCommand extends AbstractMustLoginApiCommand {
    /**
     * Passed to the request unchanged as its query; a null body is passed as null.
     */
    private EvehicleDeliveryOrderListRequestBody requestBody;
    /**
     * Both pageIndex and pageSize are primitive ints, so an unset value is sent as 0 rather than
     * omitted.
     */
    private int pageIndex;
    private int pageSize;
    /**
     * Optional override of the stored city; TextUtils.isEmpty treats null and "" alike, so only a
     * non-empty value takes effect.
     */
    private String tabCityCode;

    /**
     * handleResponse casts the listener to this interface, so a registered listener must implement
     * it.
     */
    public interface DeliveryOrderListCallback extends ApiCommand.ApiCommandListener {
        void onSuccess(EvehicleDeliveryOrderListData data);
    }

    @Inject
    public DeliveryOrderListCommand(CommonComponents commonComponents) {
        super(commonComponents);
    }


    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback) {
        // The AppMethodBeat.i and AppMethodBeat.o calls with one shared id bracket the method for
        // Matrix tracing.
        AppMethodBeat.i(122394);
        DeliveryOrderListRequest request = new DeliveryOrderListRequest();
        request.setToken(loginInfo.getToken());
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        // Without an explicit tab city, the stored city code is used
        String cityCode;
        // For example, a tabCityCode of null or "" falls through to getLastCityCode, while any
        // non-empty code is sent as it stands.
        if (TextUtils.isEmpty(tabCityCode)) {
            cityCode = EvehicleUtils.getLastCityCode(AppComponentHolder.getComponent().getApplication());
        } else {
            cityCode = tabCityCode;
        }
        request.setTabCityCode(cityCode);
        request.setQuery(requestBody);

        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(122394);
    }

    protected void handleResponse(DeliveryOrderListResponse response) {
        AppMethodBeat.i(122395);
        // A listener of another type throws ClassCastException here; without a listener, the page
        // data is dropped.
        DeliveryOrderListCallback callback = (DeliveryOrderListCallback) getCallback();
        if (callback != null) {
            callback.onSuccess(response.getData());
        }
        AppMethodBeat.o(122395);
    }

    // Hands the response on with its concrete type.
    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(122399);
        // The reply must be a DeliveryOrderListResponse; any other type fails this cast.
        handleResponse((DeliveryOrderListResponse) response);
        AppMethodBeat.o(122399);
    }

    @Override
    public String toString() {
        AppMethodBeat.i(122396);
        // Replaces the @Data toString and prints all four fields through their getters; the
        // request body appears through its own toString.
        String s = "EvehicleDeliveryOrderListCommand(deliveryOrderListRequestBody=" + getRequestBody() + ", pageIndex=" + getPageIndex()
                + ", pageSize=" + getPageSize() + ", tabCityCode=" + getTabCityCode() + ")";
        AppMethodBeat.o(122396);
        return s;
    }
}
