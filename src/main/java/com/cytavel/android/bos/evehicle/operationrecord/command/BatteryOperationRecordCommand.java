/*
 * Fetches one page of battery operation records and hands them to a records callback. It reuses
 * the paging state inherited from OperationRecordCommand, builds a
 * GetBatteryOperationRecordRequest in callApi, sends it to the maintenance API URL, and routes a
 * successful reply through onApiSuccess and handleResponse to the listener.
 */
package com.cytavel.android.bos.evehicle.operationrecord.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.operationrecord.OperationRecordsFilterView;
import com.cytavel.android.bos.evehicle.operationrecord.OperationRecordsView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.record.GetBatteryOperationRecordRequest;
import com.cytavel.android.bos.evehicle.model.api.response.record.OperationRecordApiResponse;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode
public class BatteryOperationRecordCommand extends OperationRecordCommand implements OperationRecordsFilterView
{
    public BatteryOperationRecordCommand(CommonComponents commonComponents)
    {
        super(commonComponents);
    }

    @Override
    protected void handleResponse(OperationRecordApiResponse response)
    {
        OperationRecordsView.OperationRecordsCallback callback = (OperationRecordsView.OperationRecordsCallback) getCallback();
        // The callback is whatever setListener stored; if none was set, the loaded page is dropped
        // without any error.
        if (callback != null)
            callback.onRecordsLoaded(response.getData());
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback apiCallback2)
    {
        // Page number and size come from the inherited Lombok getters because the fields are
        // private; after loadPage(2) this request carries pageNo 2 and the default pageSize 20.
        GetBatteryOperationRecordRequest request = new GetBatteryOperationRecordRequest();
        request.setPageNo(getPageNo());
        request.setPageSize(getPageSize());
        request.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, apiCallback2);
    }

    @Override
    protected void onApiSuccess(ApiResponse response)
    {
        // The cast assumes the reply to this request is an OperationRecordApiResponse; any other
        // ApiResponse subtype would throw ClassCastException here.
        handleResponse((OperationRecordApiResponse) response);
    }

    @Override
    public String toString()
    {
        return "GetBatterOperationRecordCommandImpl()";
    }
}
