/*
 * Holds the paging state shared by the operation record commands and, used directly, fetches lock
 * operation records. loadPage stores the page to request and setListener stores the records
 * callback. When callApi runs, it builds a GetLockOperationRecordRequest from those values and the
 * login token and sends it to the maintenance API URL; onApiSuccess then passes the reply to
 * handleResponse for the listener. Subclasses replace the request type and read the page fields
 * through the Lombok getters.
 */
package com.cytavel.android.bos.evehicle.operationrecord.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.operationrecord.OperationRecordsDetailView;
import com.cytavel.android.bos.evehicle.operationrecord.OperationRecordsView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.record.GetLockOperationRecordRequest;
import com.cytavel.android.bos.evehicle.model.api.response.record.OperationRecordApiResponse;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
public class OperationRecordCommand extends AbstractMustLoginApiCommand implements OperationRecordsDetailView
{
    /**
     * Stays 0 until loadPage is called; callApi sends whatever value was stored last.
     */
    private int pageNo;

    /**
     * Only a getter is generated, so every request built from these fields asks for 20 rows.
     */
    private int pageSize = 20;

    public OperationRecordCommand(CommonComponents commonComponents)
    {
        super(commonComponents);
    }

    @Override
    public void loadPage(int i)
    {
        // Only records the page; no request is sent from here.
        pageNo = i;
    }

    @Override
    public void setListener(OperationRecordsView.OperationRecordsCallback callback)
    {
        super.setCallback(callback);
    }

    protected void handleResponse(OperationRecordApiResponse response)
    {
        OperationRecordsView.OperationRecordsCallback callback = (OperationRecordsView.OperationRecordsCallback) getCallback();
        if (callback != null)
            callback.onRecordsLoaded(response.getData());
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback apiCallback2)
    {
        GetLockOperationRecordRequest request = new GetLockOperationRecordRequest();
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        request.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, apiCallback2);
    }

    @Override
    protected void onApiSuccess(ApiResponse response)
    {
        handleResponse((OperationRecordApiResponse) response);
    }

    @Override
    public String toString()
    {
        return "GetLockOperationRecordCommandImpl(pageNo=" + getPageNo() + ", pageSize=" + getPageSize() + ")";
    }
}
