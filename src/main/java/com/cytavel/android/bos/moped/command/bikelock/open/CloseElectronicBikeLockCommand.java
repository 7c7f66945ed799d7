/*
 * Confirms closing a bike's electronic lock with the API, sending the bike number, position,
 * parking flag, city, lock mode and address, plus optional find-bike task data. callApi builds the
 * CloseElectronicBikeLockRequest from the login token and the constructor values and sends it
 * through the shared network client. A successful response ends in
 * LockConfirmCallback.onConfirmed, while a failure with code 406 ends in onConfirmedWith, carrying
 * the error message. Every other failure goes to the base class's failed.
 */
package com.cytavel.android.bos.moped.command.bikelock.open;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikelock.model.request.CloseElectronicBikeLockRequest;
import com.cytavel.android.bos.moped.business.bikelock.model.response.CloseElectronicBikeLockResponse;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.lock.LockConfirmCommand;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CloseElectronicBikeLockCommand extends AbstractMustLoginApiCommandImpl<CloseElectronicBikeLockResponse>
    implements LockConfirmCommand {

    private String bikeNo;
    private LockConfirmCallback listener;
    private double lat;
    private double lng;
    private boolean tempParking;
    private String cityGuid;
    private int openLockMode;
    private String address;
    /**
     * Sent only when taskGuid is non-empty, so a newFindBike of true paired with a null or empty
     * taskGuid has no effect on the request.
     */
    private boolean newFindBike;
    private String taskGuid;

    public CloseElectronicBikeLockCommand(Context context, String bikeNo, double lat, double lng,
        boolean tempParking, String cityGuid, int openLockMode, String address, boolean newFindBike, String taskGuid, LockConfirmCallback listener) {
        super(context, false, listener);
        this.bikeNo = bikeNo;
        this.listener = listener;
        this.lat = lat;
        this.lng = lng;
        this.tempParking = tempParking;
        this.cityGuid = cityGuid;
        this.openLockMode = openLockMode;
        this.address = address;
        this.newFindBike = newFindBike;
        this.taskGuid = taskGuid;
    }

    /**
     * The response body is not read; the listener learns only that the close was confirmed.
     */
    protected void onCloseSuccess(CloseElectronicBikeLockResponse response){
        AppMethodBeat.i(51272);
        listener.onConfirmed();
        AppMethodBeat.o(51272);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback<CloseElectronicBikeLockResponse> callback) {
        AppMethodBeat.i(51270);
        final CloseElectronicBikeLockRequest request = new CloseElectronicBikeLockRequest();
        request.setToken(loginInfo.getToken());
        request.setBikeNo(this.bikeNo);
        request.setLat(lat);
        request.setLng(lng);
        request.setTempParking(tempParking);
        request.setCityGuid(cityGuid);
        request.setOpenLockMode(openLockMode);
        request.setAddress(address);
        // find-bike fields are only sent together with a task
        if (!TextUtils.isEmpty(taskGuid)) {
            request.setNewFindBike(newFindBike);
            request.setTaskGuid(taskGuid);
        }
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(), request, callback);
        AppMethodBeat.o(51270);
    }

    @Override
    protected void failed(int errorCode, String errorMsg) {
        AppMethodBeat.i(51271);
        // code 406 is handed to the listener instead of the default failure handling
        if (errorCode == 406) {
            // For example, failed(406, msg) passes msg unchanged to onConfirmedWith and never
            // calls super.failed, while failed(500, msg) takes the else branch.
            listener.onConfirmedWith(errorMsg);
        } else {
            super.failed(errorCode, errorMsg);
        }
        AppMethodBeat.o(51271);
    }

    @Override
    protected void onApiSuccess(CloseElectronicBikeLockResponse response) {
        AppMethodBeat.i(51273);
        this.onCloseSuccess(response);
        AppMethodBeat.o(51273);
    }
}
