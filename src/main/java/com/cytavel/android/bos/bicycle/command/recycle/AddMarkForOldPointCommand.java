/*
 * Adds bikes to a recycling point that already exists, named by bikeRecycleGuid, and reports the
 * result. callApi sends the bike numbers, the typed bike entries, the point guid, the user's
 * position and address, the mark type, the login token and this device's key to the app's base
 * URL. On success the message of the EmptyApiResponse goes to RecycleNoteCallback.showRecycleNote.
 * On failure the base class's failure handling runs first, and then the callback's
 * onRecycleNoteSaved is called. The screen is notified on both outcomes, through different
 * methods.
 */
package com.cytavel.android.bos.bicycle.command.recycle;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.recycle2.RecycleNoteCommand;
import com.cytavel.android.bos.bicycle.helper.DeviceKey;
import com.cytavel.android.bos.bicycle.model.api.request.recycle.AddMarkForOldPointRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 已有点位加车
 * {@link AddMarkForOldPointRequest}
 */
public class AddMarkForOldPointCommand extends AbstractMustLoginApiCommandImpl implements RecycleNoteCommand
{
    /**
     * Names the existing point. Unlike the new-point command, no point address or point
     * coordinates are sent.
     */
    private String bikeRecycleGuid;

    private List<String> bikeNos;

    private List<BikeMarkEntryTypeBean> bikes;

    private double userLat;

    private double userLng;

    private String userAddress;

    /**
     * Always sent. There is no -1 sentinel check in this command.
     */
    private int markType;

    /**
     * Typed as RecycleNoteCallback so that both showRecycleNote and onRecycleNoteSaved can be
     * called on it.
     */
    private RecycleNoteCallback callback;

    public AddMarkForOldPointCommand(Context context, String bikeRecycleGuid, List<String> bikeNos, List<BikeMarkEntryTypeBean> bikes, double userLat, double userLng, String userAddress,
                                     int markType, RecycleNoteCallback callback)
    {
        super(context, false, callback);
        this.bikeRecycleGuid = bikeRecycleGuid;
        this.bikeNos = bikeNos;
        this.bikes = bikes;
        this.userLat = userLat;
        this.userLng = userLng;
        this.userAddress = userAddress;
        this.markType = markType;
        this.callback = callback;
    }

    protected void notifySuccess(EmptyApiResponse response)
    {
        AppMethodBeat.i(87418);
        callback.showRecycleNote(response.getMsg());
        AppMethodBeat.o(87418);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
    {
        AppMethodBeat.i(87417);
        AddMarkForOldPointRequest request = new AddMarkForOldPointRequest();
        request.setBikeNos(bikeNos);
        request.setBikes(bikes);
        request.setBikeRecycleGuid(bikeRecycleGuid);
        request.setUserLat(userLat);
        request.setUserLng(userLng);
        request.setUserAddress(userAddress);
        request.setToken(loginInfo.getToken());
        request.setMarkType(markType);
        // The device key is worked out from the context each time a request is built.
        request.setDeviceId(DeviceKey.getDeviceKey(context));

        BicycleApp.getInstance().getNetClient().send(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(), request, resultCallback);
        AppMethodBeat.o(87417);
    }

    @Override
    protected void failed(int errorCode, String errorMsg)
    {
        AppMethodBeat.i(87419);
        // The base handling comes first. onRecycleNoteSaved then runs for every error code, after
        // whatever the base class does with the error.
        super.failed(errorCode, errorMsg);
        callback.onRecycleNoteSaved();
        AppMethodBeat.o(87419);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response)
    {
        AppMethodBeat.i(87420);
        // The reply must be an EmptyApiResponse, or the cast throws ClassCastException.
        notifySuccess((EmptyApiResponse) response);
        AppMethodBeat.o(87420);
    }
}
