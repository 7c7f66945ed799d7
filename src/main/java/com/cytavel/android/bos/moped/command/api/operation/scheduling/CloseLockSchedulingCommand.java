package com.cytavel.android.bos.moped.command.api.operation.scheduling;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.presentation.model.bean.RecyclerMarkBean;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.scheduling.RecyclerMarkCommand;
import com.cytavel.android.bos.moped.command.inter.business.scheduling.RecyclerMarkCommand.RecyclerMarkCallback;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.moped.model.api.request.scheduling.CloseLockSchedulingRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Submits a scheduling lock close for one bike with the close position, city and address. Success
 * calls onReset; every failure with a server response goes to onRecyclerMarked.
 */
public class CloseLockSchedulingCommand extends AbstractMustLoginApiCommandImpl implements
    RecyclerMarkCommand {

    private String bikeNo;
    private String address;
    private String cityGuid;
    private double closeLat;
    private double closeLng;
    private boolean continueSubmit;
    private RecyclerMarkCallback listener;

    /**
     * Argument order is bikeNo, cityGuid, lat, lng, address. The two doubles sit side by side, so
     * swapping latitude and longitude still compiles.
     */
    public CloseLockSchedulingCommand(Context context, String bikeNo, String cityGuid, double closeLat, double closeLng, String address, boolean continueSubmit, RecyclerMarkCallback listener) {
        super(context, false, listener);
        this.bikeNo = bikeNo;
        this.closeLat = closeLat;
        this.closeLng = closeLng;
        this.cityGuid = cityGuid;
        this.address = address;
        this.continueSubmit = continueSubmit;
        this.listener = listener;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(51415);
        CloseLockSchedulingRequest request = new CloseLockSchedulingRequest();
        request.setBikeNo(bikeNo);
        request.setToken(loginInfo.getToken());
        request.setCloseLat(closeLat);
        request.setCloseLng(closeLng);
        request.setCityGuid(cityGuid);
        request.setAddress(address);
        // continueSubmit is passed through from the caller unchanged.
        request.setContinueSubmit(continueSubmit);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(51415);
    }

    protected void handleSuccess(EmptyApiResponse response) {
        AppMethodBeat.i(51416);
        listener.onReset();
        AppMethodBeat.o(51416);
    }

    /**
     * Only code 246 yields a RecyclerMarkBean. The untyped data is written to JSON and read back
     * to convert it into that class. Any other code gives the listener the message, the code and a
     * null bean; for example, code 500 produces (msg, 500, null). Returns false without a
     * response, so the default failure handling applies, and true otherwise.
     */
    protected boolean handleFailure(@Nullable EmptyApiResponse response) {
        AppMethodBeat.i(51417);
        if (response == null) {
            AppMethodBeat.o(51417);
            return false;
        }
        RecyclerMarkBean result = null;
        if (response.getCode() == 246) {
            String json = JacksonUtils.toJson(response.getData());
            result = JacksonUtils.fromJson(json, RecyclerMarkBean.class);
        }
        listener.onRecyclerMarked(response.getMsg(), response.getCode(), result);
        AppMethodBeat.o(51417);
        return true;

    }

    /**
     * A non-null failure response must be an EmptyApiResponse for this cast to succeed.
     */
    @Override
    protected boolean onApiFailed(@Nullable BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(51418);
        boolean handle = handleFailure((EmptyApiResponse)baseApiResponse);
        AppMethodBeat.o(51418);
        return handle;
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(51419);
        handleSuccess((EmptyApiResponse)baseApiResponse);
        AppMethodBeat.o(51419);
    }
}
