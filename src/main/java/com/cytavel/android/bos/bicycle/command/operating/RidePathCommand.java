/*
 * Fetches the ride path of one order for a logged-in user and hands the result to a
 * LastOrderCallback. callApi builds a RidePathRequest from the order GUID, the order creation date
 * and the login token. It sends the request to the app's API URL through the shared network
 * client, together with the given resultCallback. onApiSuccess casts the reply to RidePathResponse
 * and passes it to handleRidePath. That method forwards the reply's data unchanged to the same
 * callback that was also given to the base constructor.
 */
package com.cytavel.android.bos.bicycle.command.operating;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.bikeinfo.LastOrderView;
import com.cytavel.android.bos.bicycle.model.api.request.operating.RidePathRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.operating.RidePathResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 订单经纬度
 */

public class RidePathCommand extends AbstractMustLoginApiCommandImpl implements LastOrderView {

    /**
     * The order identifier and creation time are set once in the constructor and copied into every
     * request this command builds.
     */
    private String orderGuid;
    private long orderCreateDate;
    private LastOrderCallback callback;

    public RidePathCommand(Context context, String orderGuid, long orderCreateDate, LastOrderCallback callback) {
        super(context, callback);
        this.orderGuid = orderGuid;
        this.orderCreateDate = orderCreateDate;
        this.callback = callback;
    }

    /**
     * 处理订单
     */
    protected void handleRidePath(RidePathResponse rideOrderLBSResponse) {
        AppMethodBeat.i(87328);
        // The data goes to the callback without a null check, so a reply that carries no data
        // reaches onLastOrderLoaded as null.
        callback.onLastOrderLoaded(rideOrderLBSResponse.getData());
        AppMethodBeat.o(87328);
    }

    /**
     * API调用
     */
    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(87327);
        RidePathRequest request = new RidePathRequest();
        request.setOrderGuid(orderGuid);
        request.setOrderCreateDate(orderCreateDate);
        request.setToken(loginInfo.getToken());
        // Nothing is returned here; the reply is delivered through the resultCallback passed in.
        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getApiUrl(), request, resultCallback);
        AppMethodBeat.o(87327);
    }

    /**
     * API调用成功回调的方法
     */
    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87329);
        // The cast throws ClassCastException if the reply object is not a RidePathResponse.
        handleRidePath((RidePathResponse) response);
        AppMethodBeat.o(87329);
    }
}
