/*
 * Requests one page of the dun order list. pageIndex, pageSize, tabCityCode and the order status
 * from requestBody are copied with the login token into a DunOrderListRequest and sent to the
 * getMaintApiUrl endpoint. The response data goes to the listener as a DunOrderListCallback.
 * Fields are set through the Lombok setters before execution and read only inside callApi.
 */
package com.cytavel.android.bos.evehicle.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.recover.DunOrderListRequest;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.recover.DunOrderListRequestBody;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.recover.DunOrderListData;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.recover.DunOrderListResponse;

import javax.inject.Inject;

import lombok.Data;

/**
 * 征收订单列表查询
 */
@Data
public class DunOrderListCommand extends AbstractMustLoginApiCommand
{
    /**
     * Only getOrderStatus is read from this body, so its other fields never reach the request.
     */
    private DunOrderListRequestBody requestBody;
    /**
     * Both ints default to 0 when never set and are sent unchecked.
     */
    private int pageIndex;
    private int pageSize;
    private String tabCityCode;

    public interface DunOrderListCallback extends ApiCommand.ApiCommandListener
    {
        void onDataLoaded(DunOrderListData data);
    }

    @Inject
    public DunOrderListCommand(CommonComponents components)
    {
        // The injected components go to the base class as they are, through the one-argument
        // constructor.
        super(components);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback apiCallback2)
    {
        DunOrderListRequest request = new DunOrderListRequest();
        request.setToken(loginInfo.getToken());
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        request.setTabCityCode(tabCityCode);
        // requestBody must be set first; if it is null this line throws NullPointerException
        // before anything is sent.
        request.setStatus(requestBody.getOrderStatus());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, apiCallback2);
    }

    @Override
    protected void onApiSuccess(ApiResponse response)
    {
        // The cast expects a DunOrderListResponse; another response type throws
        // ClassCastException.
        dispatchResponse((DunOrderListResponse) response);
    }

    protected void dispatchResponse(DunOrderListResponse response)
    {
        // A listener of another type makes this cast throw; a null listener means the page data is
        // silently dropped.
        DunOrderListCallback callback = (DunOrderListCallback) getCallback();
        if (callback != null)
        {
            callback.onDataLoaded(response.getData());
        }
    }

    @Override
    public String toString()
    {
        // Replaces the Lombok-generated toString; the printed label differs from the class name,
        // so log searches should use this text.
        return "EvehicleDunOrderListCommand(requestBody=" + getRequestBody() + ", pageIndex=" + getPageIndex()
                + ", pageSize=" + getPageSize() + ", tabCityCode=" + getTabCityCode() + ")";
    }

}
