/*
 * Loads a page of plate operation records for a records listener. It inherits the page number, the
 * page size of 20 and the listener from OperationRecordCommand, builds a
 * GetPlateOperationRecordRequest in callApi with the login token, and sends it through the
 * platform component to the maintenance API URL. The success path casts the reply and forwards its
 * data to the listener.
 */
package com.cytavel.android.bos.evehicle.operationrecord.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.operationrecord.OperationRecordsListView;
import com.cytavel.android.bos.evehicle.operationrecord.OperationRecordsView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.record.GetPlateOperationRecordRequest;
import com.cytavel.android.bos.evehicle.model.api.response.record.OperationRecordApiResponse;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode
public class PlateOperationRecordCommand extends OperationRecordCommand implements OperationRecordsListView
{
    public PlateOperationRecordCommand(CommonComponents commonComponents)
    {
        super(commonComponents);
    }

    @Override
    protected void handleResponse(OperationRecordApiResponse response)
    {
        OperationRecordsView.OperationRecordsCallback callback = (OperationRecordsView.OperationRecordsCallback) getCallback();
        // Without a listener, the reply data is not delivered anywhere.
        if (callback != null)
            callback.onRecordsLoaded(response.getData());
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback apiCallback2)
    {
        GetPlateOperationRecordRequest request = new GetPlateOperationRecordRequest();
        // With no earlier loadPage call, pageNo is 0, so the request asks for page 0 with 20 rows.
        request.setPageNo(getPageNo());
        request.setPageSize(getPageSize());
        request.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, apiCallback2);
    }

    @Override
    protected void onApiSuccess(ApiResponse response)
    {
        // A reply of any type other than OperationRecordApiResponse fails this cast with
        // ClassCastException.
        handleResponse((OperationRecordApiResponse) response);
    }

    @Override
    public String toString()
    {
        return "GetPlateOperationRecordCommandImpl()";
    }
}
