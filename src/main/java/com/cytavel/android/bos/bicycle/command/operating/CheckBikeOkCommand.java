/*
 * Reports to the server whether a bike checked out OK and notifies a BikeResetCallback when the
 * report is accepted. callApi sends the bike number, the OK flag and the login token as a
 * CheckBikeOkRequest. onApiSuccess expects an EmptyApiResponse and calls notifySuccess, which
 * triggers onBikeReset.
 */
package com.cytavel.android.bos.bicycle.command.operating;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.bikeinfo.BikeResetView;
import com.cytavel.android.bos.bicycle.model.api.request.operating.CheckBikeOkRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckBikeOkCommand extends AbstractMustLoginApiCommandImpl
        implements BikeResetView
{
    private BikeResetView.BikeResetCallback callback;

    private String bikeNo;

    /**
     * Both true and false are sent the same way and lead to the same onBikeReset callback on
     * success.
     */
    private boolean isOk;

    private int extraFlag = 0;

    public CheckBikeOkCommand(Context context,
            String bikeNo,
            boolean isOk,
            int extraFlag,
            BikeResetView.BikeResetCallback callback)
    {
        // Uses the boolean base constructor with false, like the bell and submit commands.
        super(context, false, callback);
        this.bikeNo = bikeNo;
        this.isOk = isOk;
        this.extraFlag = extraFlag;
        this.callback = callback;
    }

    protected void notifySuccess(EmptyApiResponse response)
    {
        AppMethodBeat.i(87315);
        // Only completion is signalled. The empty reply is not inspected.
        callback.onBikeReset();
        AppMethodBeat.o(87315);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
    {
        AppMethodBeat.i(87314);
        CheckBikeOkRequest request = new CheckBikeOkRequest();
        request.setBikeNo(bikeNo);
        // Sent exactly as passed to the constructor. The server's answer does not change what the
        // callback receives.
        request.setIsOk(isOk);
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance()
                .getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getApiHost(), request, resultCallback);
        AppMethodBeat.o(87314);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse)
    {
        AppMethodBeat.i(87316);
        notifySuccess((EmptyApiResponse) apiResponse);
        AppMethodBeat.o(87316);
    }

}
