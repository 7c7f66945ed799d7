/*
 * Looks up the recycling point near a position and gives back only its guid. callApi sends
 * latitude, longitude, city guid, mark type and the login token to the app's base URL. The reply
 * is read as a BikeRecyclingDetailResponse, the same type the detail command uses. Only the guid
 * of its data item goes to RecycleBarcodeCallback.showRecycleBarcode.
 */
package com.cytavel.android.bos.bicycle.command.recycle;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.recycle2.RecycleBarcodeCommand;
import com.cytavel.android.bos.bicycle.model.api.request.recycle.NearRecycleAddressRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.recycle.BikeRecyclingDetailResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NearRecycleAddressCommand extends AbstractMustLoginApiCommandImpl implements RecycleBarcodeCommand
{
    private String cityGuid;

    /**
     * Always sent. There is no -1 sentinel check here.
     */
    private int markType;

    private double lat;

    private double lng;

    private RecycleBarcodeCallback callback;

    public NearRecycleAddressCommand(Context context, double lat, double lng, String cityGuid, int markType, RecycleBarcodeCallback callback)
    {
        // Uses the two-argument base constructor, unlike the add and abandon commands, which pass
        // an extra false flag.
        super(context, callback);
        this.lat = lat;
        this.lng = lng;
        this.cityGuid = cityGuid;
        this.markType = markType;
        this.callback = callback;
    }

    protected void notifySuccess(BikeRecyclingDetailResponse response)
    {
        AppMethodBeat.i(87422);
        // The reply's data must be non-null, because only getGuid() is read from it and the rest
        // of the record is dropped.
        callback.showRecycleBarcode(response.getData().getGuid());
        AppMethodBeat.o(87422);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
    {
        AppMethodBeat.i(87421);
        NearRecycleAddressRequest request = new NearRecycleAddressRequest();
        request.setLat(lat);
        request.setLng(lng);
        request.setCityGuid(cityGuid);
        request.setMarkType(markType);
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance().getNetClient().send(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(), request, resultCallback);
        AppMethodBeat.o(87421);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response)
    {
        AppMethodBeat.i(87423);
        // The reply must be a BikeRecyclingDetailResponse, or the cast throws ClassCastException.
        notifySuccess((BikeRecyclingDetailResponse) response);
        AppMethodBeat.o(87423);
    }

}
