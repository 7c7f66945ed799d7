/*
 * Asks the server whether a bike, named by its number, can be recycled. callApi sends the bike
 * number and the login token to the app's base URL. onApiSuccess treats the reply as a
 * CheckRecycleResponse and passes its data to CheckRecycleCallback.showCheckRecycle.
 */
package com.cytavel.android.bos.bicycle.command.recycle;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.model.api.request.recycle.CheckRecycleRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.recycle.CheckRecycleResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * The interface is written with its full package name because it has the same simple name as this
 * class.
 */
public class CheckRecycleCommand extends AbstractMustLoginApiCommandImpl implements com.cytavel.android.bos.bicycle.command.recycle2.CheckRecycleCommand
{
    private String bikeNo;

    private CheckRecycleCallback callback;

    public CheckRecycleCommand(Context context, String bikeNo, CheckRecycleCallback callback)
    {
        super(context, false, callback);
        this.bikeNo = bikeNo;
        this.callback = callback;
    }

    protected void notifySuccess(CheckRecycleResponse response)
    {
        AppMethodBeat.i(87425);
        // The data is passed on unchanged, null included. No check is made here.
        callback.showCheckRecycle(response.getData());
        AppMethodBeat.o(87425);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
    {
        AppMethodBeat.i(87424);
        CheckRecycleRequest request = new CheckRecycleRequest();
        request.setBikeNo(bikeNo);
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance().getNetClient().send(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(), request, resultCallback);
        AppMethodBeat.o(87424);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response)
    {
        AppMethodBeat.i(87426);
        // The reply must be a CheckRecycleResponse, or the cast throws ClassCastException.
        notifySuccess((CheckRecycleResponse) response);
        AppMethodBeat.o(87426);
    }
}
