/*
 * Fetches one page of load-off operations and shows it through a PutInUnloadPageCallback. The page
 * can be filtered by city, creation day, factory, license plate, service area type and batch type.
 * All filters and paging values are fixed at construction. callApi copies them with the login
 * token into a GetMyOperationLoadOffRequest and sends it to the environment's server URL. On
 * success onApiSuccess casts the reply, and deliverLoadOffPage passes its data to
 * showPutInUnloadPage.
 */
package com.cytavel.android.bos.bicycle.command.impl.api.putin;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.putin.PutInUnloadPageCommand;
import com.cytavel.android.bos.bicycle.model.api.request.putin.GetMyOperationLoadOffRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.putin.GetMyOperationLoadOffResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class MyOperationLoadOffCommand extends AbstractMustLoginApiCommandImpl implements PutInUnloadPageCommand {

    private String cityGuid;

    /**
     * Only the calendar day is sent. callApi formats it as yyyy-MM-dd and leaves the field unset
     * when this is null.
     */
    private Date createDate;

    private String factoryGuid;

    private String licensePlate;

    /**
     * Sent unchanged together with pageSize. Paging is whatever the caller passes, with no bounds
     * check here.
     */
    private int pageIndex;

    private int pageSize;

    private int serviceAreaType;

    /**
     * Uses -1 as a sentinel; any other value, including 0, is sent as the batch type.
     */
    private int operationBatchType;

    private PutInUnloadPageCallback callback;

    public MyOperationLoadOffCommand(Context context, PutInUnloadPageCallback callback, String cityGuid,
                                     Date createDate, String factoryGuid, String licensePlate,
                                     int pageIndex, int pageSize, int serviceAreaType,
                                     int operationBatchType) {
        super(context, callback);
        this.cityGuid = cityGuid;
        this.createDate = createDate;
        this.factoryGuid = factoryGuid;
        this.licensePlate = licensePlate;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.serviceAreaType = serviceAreaType;
        this.operationBatchType = operationBatchType;
        this.callback = callback;
    }

    protected void deliverLoadOffPage(GetMyOperationLoadOffResponse response) {
        AppMethodBeat.i(87395);
        callback.showPutInUnloadPage(response.getData());
        AppMethodBeat.o(87395);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(87394);
        GetMyOperationLoadOffRequest request = new GetMyOperationLoadOffRequest();
        // City, factory and plate are set even when null or empty, so the request carries them as
        // given. OperationBatchCommand instead skips empty ones.
        request.setCityGuid(cityGuid);
        if (createDate != null)
            request.setCreateDate(DateTimeUtils.formatDate(createDate, "yyyy-MM-dd"));
        request.setFactoryGuid(factoryGuid);
        request.setLicensePlate(licensePlate);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        request.setServiceAreaType(serviceAreaType);
        // -1 leaves the batch type unset
        request.setOperationBatchType(operationBatchType == -1 ? null : operationBatchType);
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(87394);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse) {
        AppMethodBeat.i(87396);
        deliverLoadOffPage((GetMyOperationLoadOffResponse) apiResponse);
        AppMethodBeat.o(87396);
    }
}
