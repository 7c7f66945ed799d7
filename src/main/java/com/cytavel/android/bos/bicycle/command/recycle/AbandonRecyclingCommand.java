/*
 * Asks the server to abandon recycling for one bike and reports the server's message back to the
 * screen. The constructor stores the bike number, the recycle record guid and the mark type.
 * callApi copies them and the current login token into an AbandonRecyclingRequest and sends it to
 * the app's base URL. onApiSuccess receives the reply, treats it as an EmptyApiResponse and passes
 * only its message to RecycleRemarkCallback.showRecycleRemark.
 */
package com.cytavel.android.bos.bicycle.command.recycle;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.recycle2.RecycleRemarkCommand;
import com.cytavel.android.bos.bicycle.model.api.request.recycle.AbandonRecyclingRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AbandonRecyclingCommand extends AbstractMustLoginApiCommandImpl implements RecycleRemarkCommand
{
    private String bikeNo;

    private String bikeRecycleGuid;

    /**
     * Sent as given in every request, with no -1 check, unlike the commands that leave the mark
     * type out when it is -1.
     */
    private int markType;

    /**
     * Held with its specific type, because the base class only receives it as a generic callback
     * and showRecycleRemark is needed here.
     */
    private RecycleRemarkCallback callback;

    public AbandonRecyclingCommand(Context context, String bikeNo, String bikeRecycleGuid, int markType, RecycleRemarkCallback callback)
    {
        super(context, false, callback);
        this.bikeNo = bikeNo;
        this.bikeRecycleGuid = bikeRecycleGuid;
        this.markType = markType;
        this.callback = callback;
    }

    protected void notifySuccess(EmptyApiResponse response)
    {
        AppMethodBeat.i(87412);
        // Only the message text is forwarded, so the response must not be null.
        callback.showRecycleRemark(response.getMsg());
        AppMethodBeat.o(87412);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
    {
        AppMethodBeat.i(87411);
        AbandonRecyclingRequest request = new AbandonRecyclingRequest();
        request.setBikeNo(bikeNo);
        request.setMarkType(markType);
        request.setBikeRecycleGuid(bikeRecycleGuid);
        // The token is read from loginInfo when the request is sent and is not stored by this
        // command.
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance().getNetClient().send(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(), request, resultCallback);
        AppMethodBeat.o(87411);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response)
    {
        AppMethodBeat.i(87413);
        // The reply must be an EmptyApiResponse, or the cast throws ClassCastException.
        notifySuccess((EmptyApiResponse) response);
        AppMethodBeat.o(87413);
    }

}
