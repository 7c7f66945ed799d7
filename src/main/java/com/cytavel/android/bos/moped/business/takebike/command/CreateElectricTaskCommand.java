/*
 * Sends a create-task request carrying a plate, service area, factory, contact phone, operation
 * type, estimated arrival time and origin city. It tells a SuccessListener once the server accepts
 * the request. The response carries no payload, so success is signalled without data. The login
 * token is added only when callApi runs, not at construction.
 */
package com.cytavel.android.bos.moped.business.takebike.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.takebike.callback.CreateTaskCallback;
import com.cytavel.android.bos.moped.business.takebike.model.request.CreateElectricTaskRequest;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CreateElectricTaskCommand extends AbstractMustLoginApiCommandImpl implements CreateTaskCallback {
    private String licensePlate;
    private String serviceAreaId;
    private String factoryGuid;
    private int serviceAreaType;
    private String phone;
    private CreateTaskCallback.SuccessListener callback;
    private int operationType;
    private long arrivalTimeEstimated;
    private String fromCityGuid;
    private String fromCityName;

    /**
     * Every value is stored as given, with no validation. Null or empty strings and any int or
     * long reach the request unchanged. The ten values are positional and several share the same
     * type. Keeping the call sites in this order matters, because a swapped String or int compiles
     * silently.
     */
    public CreateElectricTaskCommand(Context context, String licensePlate, String serviceAreaId, String factoryGuid, int serviceAreaType, String phone, int operationType, long arrivalTimeEstimated, String fromCityGuid, String fromCityName, CreateTaskCallback.SuccessListener callback){
        super(context, false, callback);
        this.licensePlate = licensePlate;
        this.serviceAreaId = serviceAreaId;
        this.factoryGuid = factoryGuid;
        this.serviceAreaType = serviceAreaType;
        this.phone = phone;
        this.operationType = operationType;
        this.arrivalTimeEstimated = arrivalTimeEstimated;
        this.fromCityGuid = fromCityGuid;
        this.fromCityName = fromCityName;
        this.callback = callback;
    }

    /**
     * The EmptyApiResponse argument is never read; reaching this method is itself the success
     * signal.
     */
    protected void handleCreateResponse(EmptyApiResponse response) {
        AppMethodBeat.i(47691);
        callback.onCreateSuccess();
        AppMethodBeat.o(47691);
    }

    /**
     * Every field is copied into the request unconditionally. Unlike OperationBatchCommand,
     * nothing is left out when null or empty. Here callback is the ResultCallback parameter, which
     * hides the listener field of the same name.
     */
    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(47690);
        CreateElectricTaskRequest request = new CreateElectricTaskRequest();
        request.setServiceAreaId(serviceAreaId);
        request.setLicensePlate(licensePlate);
        request.setFactoryGuid(factoryGuid);
        request.setServiceAreaType(serviceAreaType);
        request.setPhone(phone);
        request.setToken(loginInfo.getToken());
        request.setOperationType(operationType);
        request.setArrivalTimeEstimated(arrivalTimeEstimated);
        request.setFromCityGuid(fromCityGuid);
        request.setFromCityName(fromCityName);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiHost(), request, callback);
        AppMethodBeat.o(47690);
    }

    /**
     * Assumes a successful create returns an EmptyApiResponse; any other type throws
     * ClassCastException at this cast.
     */
    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(47692);
        handleCreateResponse((EmptyApiResponse) baseApiResponse);
        AppMethodBeat.o(47692);
    }
}
