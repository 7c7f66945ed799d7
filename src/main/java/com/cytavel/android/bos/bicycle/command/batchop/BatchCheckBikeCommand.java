/*
 * Asks the server to batch-check one bike and hands the returned data to a BatchCheckCallback. The
 * constructor only stores the query values. callApi receives the login info from the base class,
 * builds a BatchCheckBikeRequest from those values plus the session token, and posts it to the
 * configured API host with the supplied ResultCallback. onApiSuccess casts the reply to
 * BatchCheckBikeResponse and passes it to deliverResult, which forwards the response data
 * unchanged.
 */
package com.cytavel.android.bos.bicycle.command.batchop;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.batch.BatchCheckView;
import com.cytavel.android.bos.bicycle.model.api.request.multiop.BatchCheckBikeRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.mutilop.BatchCheckBikeResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatchCheckBikeCommand extends AbstractMustLoginApiCommandImpl
        implements BatchCheckView
{

    /**
     * Kept here as well as in the base class, because the typed onBatchChecked method is only
     * reachable through this interface type.
     */
    private BatchCheckView.BatchCheckCallback callback;

    private String bikeNo;

    private int batchType;

    private int extraFlag = 0;

    private String cityGuid;

    private double lat;

    private double lng;

    /**
     * Boxed, so a null input type is allowed and is passed to the request as it is.
     */
    private Integer inputType;

    public BatchCheckBikeCommand(Context context,
            String bikeNo,
            int batchType,
            int extraFlag,
            String cityGuid,
            double lat,
            double lng,
            Integer inputType,
            BatchCheckView.BatchCheckCallback callback)
    {
        super(context, callback);
        this.bikeNo = bikeNo;
        this.batchType = batchType;
        this.extraFlag = extraFlag;
        this.callback = callback;
        this.cityGuid = cityGuid;
        this.lat = lat;
        this.lng = lng;
        this.inputType = inputType;
    }

    protected void deliverResult(BatchCheckBikeResponse response)
    {
        // The paired AppMethodBeat.i and AppMethodBeat.o calls mark method entry and exit for
        // Matrix trace timing, so each o must stay on every exit path after its i.
        AppMethodBeat.i(87298);
        callback.onBatchChecked(response.getData());
        AppMethodBeat.o(87298);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
    {
        AppMethodBeat.i(87297);
        BatchCheckBikeRequest request = new BatchCheckBikeRequest();
        request.setBikeNo(bikeNo);
        request.setBatchType(batchType);

        request.setCityGuid(cityGuid);
        request.setLat(lat);
        request.setLng(lng);
        request.setInputType(inputType);
        // The token is read when the call runs, not at construction, so it always comes from the
        // LoginInfo handed to this call.
        request.setToken(loginInfo.getToken());
        // The host is looked up from the app environment on each call, so a change of environment
        // takes effect for the next request.
        BicycleApp.getInstance()
                .getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getApiHost(), request, resultCallback);
        AppMethodBeat.o(87297);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse)
    {
        AppMethodBeat.i(87299);
        // The cast relies on the reply matching the request type. Any other response class would
        // throw ClassCastException here, before the callback is reached.
        deliverResult((BatchCheckBikeResponse) apiResponse);
        AppMethodBeat.o(87299);
    }

}
