/*
 * Requests one page of filtered orders. Page fields, a tab city code and the whole
 * OrderListFilterRequestBody as the query are placed with the login token in an
 * OrderListFilterRequest, sent to the getMaintApiUrl endpoint, and the response data reaches the
 * OrderListFilterCallback. When tabCityCode is empty, the value EvehicleUtils.getLastCityCode
 * returns for the application is sent instead, so callers may leave it unset. The four Lombok
 * fields are set before execution and read in callApi.
 */
package com.cytavel.android.bos.evehicle.command;

import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.OrderListFilterRequest;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.OrderListFilterRequestBody;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.OrderListFilterResponse;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BusinessEvehicleOrderListFilterData;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;

import javax.inject.Inject;

import lombok.Data;

@Data
public class OrderListFilterCommand extends AbstractMustLoginApiCommand
{
    /**
     * Attached whole as the query, so every field it carries is sent; a null body is passed
     * through unchanged.
     */
    private OrderListFilterRequestBody requestBody;
    private int pageIndex;
    private int pageSize;
    /**
     * Both null and "" trigger the fallback in callApi, because TextUtils.isEmpty is true for
     * either.
     */
    private String tabCityCode;

    public interface OrderListFilterCallback extends ApiCommand.ApiCommandListener
    {
        void onDataLoaded(BusinessEvehicleOrderListFilterData data);
    }

    @Inject
    public OrderListFilterCommand(CommonComponents components)
    {
        // Components reach the base class unchanged through the one-argument constructor.
        super(components);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback apiCallback2)
    {
        OrderListFilterRequest request = new OrderListFilterRequest();
        request.setToken(loginInfo.getToken());
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        // Without an explicit tab city code, fall back to the one derived from the app component
        request.setTabCityCode(!TextUtils.isEmpty(tabCityCode) ?
                tabCityCode :
                EvehicleUtils.getLastCityCode(AppComponentHolder.getComponent().getApplication()));
        // DunOrderListCommand sends only the order status, but here the whole body object becomes
        // the query.
        request.setQuery(requestBody);
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, apiCallback2);
    }

    @Override
    protected void onApiSuccess(ApiResponse response)
    {
        // The cast expects an OrderListFilterResponse; any other response type throws
        // ClassCastException.
        dispatchResponse((OrderListFilterResponse) response);
    }

    protected void dispatchResponse(OrderListFilterResponse response)
    {
        // The listener must be an OrderListFilterCallback or this cast throws; with none set, the
        // result is discarded.
        OrderListFilterCallback callback = (OrderListFilterCallback) getCallback();
        if (callback != null)
        {
            callback.onDataLoaded(response.getData());
        }
    }

    @Override
    public String toString()
    {
        // Prints the field, not the sent value: with tabCityCode left empty this shows an empty
        // code even though callApi sent the fallback city code.
        return "EvehicleOrderListCommand(orderListFilterRequestBody=" + getRequestBody() + ", pageIndex="
                + getPageIndex() + ", pageSize=" + getPageSize() + ", tabCityCode=" + getTabCityCode() + ")";
    }

}
