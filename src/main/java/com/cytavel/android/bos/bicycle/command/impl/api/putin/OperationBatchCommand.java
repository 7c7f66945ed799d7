/*
 * Fetches one page of operation batches and shows the batch list through an OperationListCallback.
 * The batches are matched on status, creation day, license plate, service area type, city, factory
 * and batch type. callApi always sets status, paging, batch type and service area type. It adds
 * the date only when non-null, and the plate, city and factory only when non-empty, so blank
 * filters are left out of the request. On success the nested page data is passed to
 * showOperations.
 */
package com.cytavel.android.bos.bicycle.command.impl.api.putin;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.model.api.request.putin.OperationBatchRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.putin.OperationBatchResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class OperationBatchCommand extends AbstractMustLoginApiCommandImpl implements com.cytavel.android.bos.bicycle.command.putin.OperationListCommand {

    private String cityGuid;

    private Date createDate;

    private int operationBatchType;

    private int pageIndex;

    private int pageSize;

    private String factoryGuid;

    private String licensePlate;

    /**
     * Always sent, so unlike operationBatchType there is no value that leaves the status filter
     * out.
     */
    private int status;

    private int serviceAreaType;

    private OperationListCallback callback;

    public OperationBatchCommand(Context context, int status, Date createDate, String licensePlate,
                                 int serviceAreaType, int pageIndex, int pageSize, String cityGuid,
                                 String factoryGuid, int operationBatchType, OperationListCallback callback) {
        super(context, callback);
        this.status = status;
        this.createDate = createDate;
        this.licensePlate = licensePlate;
        this.serviceAreaType = serviceAreaType;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.cityGuid = cityGuid;
        this.factoryGuid = factoryGuid;
        this.operationBatchType = operationBatchType;
        this.callback = callback;
    }

    protected void deliverOperationBatch(OperationBatchResponse response) {
        AppMethodBeat.i(87392);
        // The response data is a wrapper whose own getData holds the list. Both levels must be
        // non-null, or this throws NullPointerException.
        callback.showOperations(response.getData().getData());
        AppMethodBeat.o(87392);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(87391);
        OperationBatchRequest request = new OperationBatchRequest();

        request.setStatus(status);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        // -1 leaves the batch type unset
        request.setOperationBatchType(operationBatchType == -1 ? null : operationBatchType);
        request.setServiceAreaType(serviceAreaType);

        // Formatted as yyyy-MM-dd, so the filter uses only the day. A null date leaves the field
        // unset.
        if (createDate != null)
            request.setCreateDate(DateTimeUtils.formatDate(createDate, "yyyy-MM-dd"));

        // TextUtils.isEmpty treats null and "" alike, so a plate of "" is left out of the request
        // rather than sent empty.
        if (!TextUtils.isEmpty(licensePlate))
            request.setLicensePlate(licensePlate);

        if (!TextUtils.isEmpty(cityGuid))
            request.setCityGuid(cityGuid);
        if (!TextUtils.isEmpty(factoryGuid))
            request.setFactoryGuid(factoryGuid);
        // The token is set unconditionally; only the filters above are optional.
        request.setToken((loginInfo.getToken()));
        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(87391);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse) {
        AppMethodBeat.i(87393);
        deliverOperationBatch((OperationBatchResponse) apiResponse);
        AppMethodBeat.o(87393);
    }
}
