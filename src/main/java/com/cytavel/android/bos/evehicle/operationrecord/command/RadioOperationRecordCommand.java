/*
 * Fetches a page of radio operation records and passes them to a records callback. callApi builds
 * a GetRadioOperationRecordRequest from the inherited page number and size plus the token in the
 * given LoginInfo, and sends it to the maintenance API URL with the supplied ApiCallback.
 * onApiSuccess casts the reply and hands it to handleResponse, which delivers the data to the
 * listener set through setListener.
 */
package com.cytavel.android.bos.evehicle.operationrecord.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.operationrecord.OperationRecordsSearchView;
import com.cytavel.android.bos.evehicle.operationrecord.OperationRecordsView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.record.GetRadioOperationRecordRequest;
import com.cytavel.android.bos.evehicle.model.api.response.record.OperationRecordApiResponse;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode
public class RadioOperationRecordCommand extends OperationRecordCommand implements OperationRecordsSearchView
{
    public RadioOperationRecordCommand(CommonComponents commonComponents)
    {
        super(commonComponents);
    }

    @Override
    protected void handleResponse(OperationRecordApiResponse response)
    {
        OperationRecordsView.OperationRecordsCallback callback = (OperationRecordsView.OperationRecordsCallback) getCallback();
        // A null callback means nothing was registered, and the page is then ignored.
        if (callback != null)
            callback.onRecordsLoaded(response.getData());
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback apiCallback2)
    {
        GetRadioOperationRecordRequest request = new GetRadioOperationRecordRequest();
        // For example, loadPage(5) before this call yields pageNo 5 and pageSize 20.
        request.setPageNo(getPageNo());
        request.setPageSize(getPageSize());
        request.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, apiCallback2);
    }

    @Override
    protected void onApiSuccess(ApiResponse response)
    {
        // The cast expects an OperationRecordApiResponse; any other reply type would throw here.
        handleResponse((OperationRecordApiResponse) response);
    }

    @Override
    public String toString()
    {
        return "GetRadioOperationRecordCommandImpl()";
    }
}
