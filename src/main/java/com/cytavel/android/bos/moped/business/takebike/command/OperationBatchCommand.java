/*
 * Queries one page of operation batches and hands that page's item list to a listener. Filters
 * always include status and service area type. Date, plate, batch ID, city, factory and operation
 * type are optional. An optional filter is only written to the request when it has a value, so
 * absent filters are never set rather than being sent as empty strings or -1.
 */
package com.cytavel.android.bos.moped.business.takebike.command;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.takebike.callback.OperationItemCallback;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.request.putelectricbike.ElectricOperationBatchRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.OperationBatchResponse;
import com.cytavel.android.bos.moped.model.api.response.apiresult.OperationBatchResult;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class OperationBatchCommand extends AbstractMustLoginApiCommandImpl implements OperationItemCallback {
    private OperationItemCallback.Listener callback;
    private int operationStatus;
    private Date createDate;
    private String licensePlate;
    private String operationBatchId;
    private int serviceAreaType;
    private int pageIndex;
    private int pageSize;
    private String cityGuid;
    private String factoryGuid;
    private int operationType;

    /**
     * To leave a filter out, pass null for createDate, null or an empty string for the text
     * filters, and -1 for operationType.
     */
    public OperationBatchCommand(Context context, int operationStatus, Date createDate, String licensePlate, String operationBatchId, int serviceAreaType, int pageIndex, int pageSize, String cityGuid, String factoryGuid, int operationType, OperationItemCallback.Listener callback){
        super(context, callback);
        this.operationStatus = operationStatus;
        this.createDate = createDate;
        this.licensePlate = licensePlate;
        this.operationBatchId = operationBatchId;
        this.serviceAreaType = serviceAreaType;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.cityGuid = cityGuid;
        this.factoryGuid = factoryGuid;
        this.callback = callback;
        this.operationType = operationType;
    }

    /**
     * The response data is cast to OperationBatchResult. The list handed to the listener is read
     * one level deeper, through that result's own getData().
     */
    protected void handleOperationBatchResponse(OperationBatchResponse response) {
        AppMethodBeat.i(47697);
        callback.onOperationItemsLoaded(((OperationBatchResult) response.getData()).getData());
        AppMethodBeat.o(47697);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(47696);
        ElectricOperationBatchRequest request = new ElectricOperationBatchRequest();
        // Status, page index, page size and service area type are always sent, even when their
        // value is 0.
        request.setOperationStatus(operationStatus);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        request.setServiceAreaType(serviceAreaType);
        // The date goes out as a string with a four-digit year, two-digit month and two-digit day
        // joined by hyphens; the time of day is dropped.
        if(createDate != null){
            request.setCreateDate(DateTimeUtils.formatDate(this.createDate, "yyyy-MM-dd"));
        }
        // TextUtils.isEmpty is true for both null and "", so an empty plate adds no filter. The
        // same holds for the batch ID, city and factory checks below.
        if(!TextUtils.isEmpty(licensePlate)){
            request.setLicensePlate(licensePlate);
        }
        if(!TextUtils.isEmpty(operationBatchId)){
            request.setOperationBatchId(operationBatchId);
        }
        if(!TextUtils.isEmpty(cityGuid)){
            request.setCityGuid(cityGuid);
        }
        if(!TextUtils.isEmpty(factoryGuid)){
            request.setFactoryGuid(factoryGuid);
        }
        // Only -1 means "no operation-type filter". Any other value, including 0, is sent.
        if(operationType !=-1){
            request.setOperationType(operationType);
        }
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiHost(), request, callback);
        AppMethodBeat.o(47696);
    }

    /**
     * Expects an OperationBatchResponse; a different response type throws ClassCastException here.
     */
    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(47698);
        handleOperationBatchResponse((OperationBatchResponse) baseApiResponse);
        AppMethodBeat.o(47698);
    }
}
