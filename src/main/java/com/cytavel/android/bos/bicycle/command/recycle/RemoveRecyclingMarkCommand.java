/*
 * Asks the server to remove a recycling mark from a bike, identified by bike number, recycle
 * record guid and mark type. On success it tells the RecycleConfirmCallback through
 * onRecycleConfirmed. callApi adds the login token and sends the request to the app's configured
 * server URL. This class does not override onApiFailed, so failures follow the base class
 * handling.
 */
package com.cytavel.android.bos.bicycle.command.recycle;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.recycle2.RecycleConfirmCommand;
import com.cytavel.android.bos.bicycle.command.recycle2.RecycleConfirmCommand.RecycleConfirmCallback;
import com.cytavel.android.bos.bicycle.model.api.request.recycle.RemoveRecyclingMarkRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;

public class RemoveRecyclingMarkCommand extends AbstractMustLoginApiCommandImpl implements RecycleConfirmCommand {
private RecycleConfirmCallback callback;
    
    private String bikeNo;
   private String bikeRecycleGuid;
   private int markType;

public RemoveRecyclingMarkCommand(Context context, String bikeNo,
                                  String bikeRecycleGuid, int markType, RecycleConfirmCallback callback) {
super(context, false, callback);

        this.bikeNo = bikeNo;
        this.bikeRecycleGuid = bikeRecycleGuid;
        this.markType = markType;
        
        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        RemoveRecyclingMarkRequest request = new RemoveRecyclingMarkRequest();
        request.setBikeNo(this.bikeNo);
        request.setMarkType(this.markType);
        request.setBikeRecycleGuid(this.bikeRecycleGuid);
        request.setToken(loginInfo.getToken());
        
        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
    }

    /**
     * Reads nothing from the response, so the callback only learns that the call succeeded.
     */
    protected void notifyRemoved(EmptyApiResponse response) {
        callback.onRecycleConfirmed();
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        notifyRemoved((EmptyApiResponse) response);
    }
}
