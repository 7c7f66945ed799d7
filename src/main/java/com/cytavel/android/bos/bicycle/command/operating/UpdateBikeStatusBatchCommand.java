/*
 * Sets a new status for a list of bikes in one request and reports the outcome to a
 * BikeNoteCallback. callApi packs the bike numbers, target status, coordinates, cause text and
 * login token into an UpdateBikeStatusBatchRequest and sends it through the app's network client.
 * On success, handleSuccess calls onBikeNoteCleared. On failure, onApiFailed passes the possibly
 * null reply to handleFailure. handleFailure hands the server message, or an empty string, to
 * onBikeNoteSaved and returns true for onApiFailed to give back to the base class.
 */
package com.cytavel.android.bos.bicycle.command.operating;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.bikeinfo.BikeNoteView;
import com.cytavel.android.bos.bicycle.model.api.request.operating.UpdateBikeStatusBatchRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 批量更新车辆状态
 */

public class UpdateBikeStatusBatchCommand extends AbstractMustLoginApiCommandImpl implements BikeNoteView {

    /**
     * The field holds the caller's list reference without copying it, so any change the caller
     * makes before callApi runs is visible in what setBikeNoList receives.
     */
    private List<String> bikeNoList;
    private int bikeStatus;
    /**
     * Latitude and longitude of the reported position; they are sent exactly as given, together
     * with the cause text.
     */
    private double lat;
    private double lng;
    private String cause;
    private BikeNoteCallback callback;

    public UpdateBikeStatusBatchCommand(Context context, List<String> bikeNoList, int bikeStatus,
                                        double lat, double lng, String cause, BikeNoteCallback callback) {

        super(context, false, callback);
        this.bikeNoList = bikeNoList;
        this.bikeStatus = bikeStatus;
        this.lat = lat;
        this.lng = lng;
        this.cause = cause;
        this.callback = callback;

    }

    protected void handleSuccess(EmptyApiResponse baseApiResponse) {
        AppMethodBeat.i(87337);
        // Success is reported through onBikeNoteCleared, and nothing is read from the reply.
        callback.onBikeNoteCleared();
        AppMethodBeat.o(87337);
    }

    protected boolean handleFailure(@Nullable EmptyApiResponse baseApiResponse) {
        AppMethodBeat.i(87338);
        // When there is no reply object, an empty string is passed instead of null; when there is
        // one, its message is passed as it is.
        if (baseApiResponse != null) {
            callback.onBikeNoteSaved(baseApiResponse.getMsg());
        } else {
            callback.onBikeNoteSaved("");
        }
        AppMethodBeat.o(87338);
        // Both branches return true, and onApiFailed passes this value back to the base class
        // unchanged.
        return true;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(87336);
        UpdateBikeStatusBatchRequest request = new UpdateBikeStatusBatchRequest();
        request.setBikeNoList(bikeNoList);
        request.setBikeStatus(bikeStatus);
        request.setToken(loginInfo.getToken());
        request.setLat(lat);
        request.setLng(lng);
        request.setCause(cause);
        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getApiUrl(), request, resultCallback);
        AppMethodBeat.o(87336);
    }

    @Override
    protected boolean onApiFailed(@Nullable BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(87339);
        // Casting null to EmptyApiResponse succeeds, so a missing reply reaches handleFailure as
        // null. A non-null reply of another type throws ClassCastException.
        boolean isContinue = handleFailure((EmptyApiResponse) baseApiResponse);
        AppMethodBeat.o(87339);
        return isContinue;
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87340);
        handleSuccess((EmptyApiResponse) response);
        AppMethodBeat.o(87340);
    }
}
