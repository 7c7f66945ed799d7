/*
 * Submits a batch operation and tells a BatchDoneCallback when the server accepts it. The
 * constructor stores the bike numbers, location, address, batch type, per-bike input types and
 * city. It uses the base constructor that takes an extra boolean, passing false. callApi copies
 * the stored values and the login token into a BatchSubmitRequest and posts it. onApiSuccess
 * expects an EmptyApiResponse, and notifySuccess signals completion without reading it.
 */
package com.cytavel.android.bos.bicycle.command.batchop;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.batch.BatchDoneView;
import com.cytavel.android.bos.bicycle.model.api.request.multiop.BatchSubmitRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.BikeInputType;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BatchSubmitCommand extends AbstractMustLoginApiCommandImpl
        implements BatchDoneView
{

    private BatchDoneView.BatchDoneCallback callback;

    /**
     * Stored by reference. If the caller changes the list before callApi runs, the request carries
     * the changed contents.
     */
    private List<String> bikeNoList;

    private double lat;

    private double lng;

    private String address;

    private int batchType;

    /**
     * Sent alongside bikeNoList as a separate field. Nothing here checks that the two lists agree.
     */
    private List<BikeInputType> bikes;

    private String cityGuid;

    private String cityName;

    private int extraFlag = 0;

    public BatchSubmitCommand(Context context,
            List<String> bikeNos,
            double lat,
            double lng,
            String address,
            int type,
            List<BikeInputType> bikes,
            String cityGuid,
            String cityName,
            int flag,
            BatchDoneView.BatchDoneCallback callback)
    {
        // Uses the boolean form of the base constructor with false, where the check and history
        // commands use the two-argument form.
        super(context, false, callback);
        this.bikeNoList = bikeNos;
        this.lat = lat;
        this.lng = lng;
        this.address = address;
        this.batchType = type;
        this.bikes = bikes;
        this.cityGuid = cityGuid;
        this.cityName = cityName;
        this.extraFlag = flag;
        this.callback = callback;
    }

    protected void notifySuccess(EmptyApiResponse response)
    {
        AppMethodBeat.i(87301);
        // The reply has no payload to forward, so onBatchDone is the only success signal.
        callback.onBatchDone();
        AppMethodBeat.o(87301);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
    {
        AppMethodBeat.i(87300);
        BatchSubmitRequest request = new BatchSubmitRequest();
        request.setBikeNoList(bikeNoList);
        request.setLat(lat);
        request.setLng(lng);
        request.setAddress(address);
        request.setBatchType(batchType);
        request.setBikes(bikes);
        request.setCityGuid(cityGuid);
        request.setCityName(cityName);
        // The token is attached last, from the login info handed to this call.
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance()
                .getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getApiHost(), request, resultCallback);
        AppMethodBeat.o(87300);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse)
    {
        AppMethodBeat.i(87302);
        notifySuccess((EmptyApiResponse) apiResponse);
        AppMethodBeat.o(87302);
    }

}
