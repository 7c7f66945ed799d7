/*
 * Requests a page of frame operation records, using the paging state and listener handling of
 * OperationRecordCommand but sending a different request type. callApi fills a
 * GetFrameOperationRecordRequest, and the platform component posts it to the maintenance API URL
 * with the supplied callback. A successful reply flows through onApiSuccess into handleResponse,
 * which passes the record data to the listener.
 */
package com.cytavel.android.bos.evehicle.operationrecord.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.operationrecord.OperationRecordsExportView;
import com.cytavel.android.bos.evehicle.operationrecord.OperationRecordsView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.record.GetFrameOperationRecordRequest;
import com.cytavel.android.bos.evehicle.model.api.response.record.OperationRecordApiResponse;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode
public class FrameOperationRecordCommand extends OperationRecordCommand implements OperationRecordsExportView
{
    public FrameOperationRecordCommand(CommonComponents commonComponents)
    {
        super(commonComponents);
    }

    @Override
    protected void handleResponse(OperationRecordApiResponse response)
    {
        // A ClassCastException is thrown here if a callback of another type was stored through
        // setCallback instead of setListener.
        OperationRecordsView.OperationRecordsCallback callback = (OperationRecordsView.OperationRecordsCallback) getCallback();
        if (callback != null)
            callback.onRecordsLoaded(response.getData());
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback apiCallback2)
    {
        GetFrameOperationRecordRequest request = new GetFrameOperationRecordRequest();
        request.setPageNo(getPageNo());
        request.setPageSize(getPageSize());
        // The token is read from the LoginInfo passed in for this call and is not kept on the
        // command.
        request.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, apiCallback2);
    }

    @Override
    protected void onApiSuccess(ApiResponse response)
    {
        // Same path as the other record commands: the cast reply goes straight to handleResponse.
        handleResponse((OperationRecordApiResponse) response);
    }

    @Override
    public String toString()
    {
        return "GetFrameOperationRecordCommandImpl()";
    }
}
