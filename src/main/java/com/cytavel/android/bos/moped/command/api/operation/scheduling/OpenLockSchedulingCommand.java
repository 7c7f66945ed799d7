/*
 * Submits an open-lock scheduling request for one bike with its position, city, address, a type
 * and two assist flags, then reports the outcome to a RecyclerErrorCallback. callApi copies each
 * constructor value and the login token into an OpenLockSchedulingRequest and sends it to the
 * server URL. On success, only the response message is passed to onRecyclerError. On failure,
 * onApiFailed calls handleFailure, which calls onRecyclerMarkedAt for any non-null response.
 */
package com.cytavel.android.bos.moped.command.api.operation.scheduling;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.presentation.model.bean.RecyclerMarkBean;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.scheduling.RecyclerErrorCommand;
import com.cytavel.android.bos.moped.command.inter.business.scheduling.RecyclerErrorCommand.RecyclerErrorCallback;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.moped.model.api.request.scheduling.OpenLockSchedulingRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenLockSchedulingCommand extends AbstractMustLoginApiCommandImpl implements
    RecyclerErrorCommand {

    private String bikeNo;
    private String address;
    private String cityGuid;
    private double openLat;
    private double openLng;
    private boolean continueSubmit;
    private RecyclerErrorCallback listener;
    /**
     * Set to false in the constructor and never taken from a parameter; it goes to the request
     * constructor separately from the caller's noAssist value.
     */
    private boolean noAssistFlag;
    /**
     * Passed unchanged to setType; no range is checked here.
     */
    private int type;
    private boolean noAssist;

    public OpenLockSchedulingCommand(Context context, String bikeNo, String cityGuid, double openLat,
                                     double openLng, String address,int type, boolean noAssist, boolean continueSubmit, RecyclerErrorCallback listener) {
        super(context, false, listener);
        this.bikeNo = bikeNo;
        this.openLat = openLat;
        this.openLng = openLng;
        this.cityGuid = cityGuid;
        this.address = address;
        this.noAssistFlag = false;
        this.type = type;
        this.noAssist = noAssist;
        this.continueSubmit = continueSubmit;
        this.listener = listener;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(51423);
        // The request is built with noAssistFlag, which is false no matter what the caller passed
        // for noAssist.
        OpenLockSchedulingRequest request = new OpenLockSchedulingRequest(noAssistFlag);
        request.setBikeNo(bikeNo);
        request.setToken(loginInfo.getToken());
        request.setOpenLat(openLat);
        request.setOpenLng(openLng);
        request.setCityGuid(cityGuid);
        request.setAddress(address);
        request.setType(type);
        request.setNoAssist(noAssist);
        request.setContinueSubmit(continueSubmit);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(51423);
    }

    protected void handleSuccess(EmptyApiResponse response) {
        AppMethodBeat.i(51424);
        // Only getMsg is read on success; no data from the EmptyApiResponse reaches the listener.
        listener.onRecyclerError(response.getMsg());
        AppMethodBeat.o(51424);
    }

    /**
     * Uses the same code 246 handling as closing: data round-trips through JSON into a
     * RecyclerMarkBean, and any other code gives null. Returns true when a response is present;
     * a null response returns false so the default failure handling applies.
     */
    protected boolean handleFailure(@Nullable EmptyApiResponse response) {
        AppMethodBeat.i(51425);
        if (response == null) {
            // The exit mark comes before the early return so this entry id is still paired with an
            // exit.
            AppMethodBeat.o(51425);
            return false;
        }
        RecyclerMarkBean result = null;
        if (response.getCode() == 246) {
            String json = JacksonUtils.toJson(response.getData());
            result = JacksonUtils.fromJson(json, RecyclerMarkBean.class);
        }
        // The close command reports through onRecyclerMarked, but this open path reports through
        // onRecyclerMarkedAt.
        listener.onRecyclerMarkedAt(response.getMsg(), response.getCode(), result);
        AppMethodBeat.o(51425);
        return true;
    }

    @Override
    protected boolean onApiFailed(@Nullable BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(51426);
        // Casting null is allowed, so a missing response reaches handleFailure and yields false. A
        // non-null response of another type throws ClassCastException.
        boolean handle = handleFailure((EmptyApiResponse)baseApiResponse);
        AppMethodBeat.o(51426);
        return handle;
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(51427);
        handleSuccess((EmptyApiResponse)baseApiResponse);
        AppMethodBeat.o(51427);
    }
}
