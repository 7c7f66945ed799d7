/*
 * Runs two rescue bike checks, each sending one request and returning a MutableLiveData that the
 * request's ApiCallback fills in. Values are written with postValue, which works from any thread
 * and delivers on the main thread; if two posts happen before delivery, observers see only the
 * later one. Both methods wrap server results in Resource.loading and report failures as error
 * Resources.
 */
package com.cytavel.android.bos.evehicle.repository.rescue;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.rescue.EvehicleVerifyRescueDisposeBikeRequest;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.rescue.RescueOrderCheckBikeRequest;
import com.cytavel.android.bos.evehicle.model.api.response.rescue.RescueValidateBikeRentStatusResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RescueRepository {
    /**
     * Sets no initial value, so observers see nothing until the callback posts. On success, the
     * BikeInfo and the requested bikeNo are packed into a RescueValidateBikeRentStatusResponse.
     */
    public LiveData<Resource<RescueValidateBikeRentStatusResponse>> validateBikeRentStatus(final String bikeNo) {
        AppMethodBeat.i(124083);
        final MutableLiveData liveData = new MutableLiveData();
        RescueOrderCheckBikeRequest request = new RescueOrderCheckBikeRequest();
        request.setBikeNo(bikeNo);
        request.buildCmd(false, new ApiCallback() {
            public void handleSuccess(RescueValidateBikeRentStatusResponse.BikeInfo bikeInfo) {
                AppMethodBeat.i(124078);
                RescueValidateBikeRentStatusResponse response = new RescueValidateBikeRentStatusResponse();
                response.setBikeInfo(bikeInfo);
                response.setBikeNo(bikeNo);
                liveData.postValue(Resource.loading(response));
                AppMethodBeat.o(124078);
            }

            @Override
            public void onApiSuccess(Object data) {
                AppMethodBeat.i(124081);
                handleSuccess((RescueValidateBikeRentStatusResponse.BikeInfo) data);
                AppMethodBeat.o(124081);
            }

            // Unlike verifyRescueDispose, this method reports a cancel, as errorWithoutData with a
            // null argument. A failure passes its message to errorWithoutData instead.
            @Override
            public void onCanceled() {
                AppMethodBeat.i(124079);
                liveData.postValue(Resource.errorWithoutData(null));
                AppMethodBeat.o(124079);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(124080);
                liveData.postValue(Resource.errorWithoutData(errorMsg));
                AppMethodBeat.o(124080);
            }
        }).execute();
        AppMethodBeat.o(124083);
        return liveData;
    }

    /**
     * Checks a rescue disposal for a ticket, bike and rescue type. Each result carries the bikeNo
     * rather than server data, so the response body is discarded.
     */
    public LiveData<Resource<String>> verifyRescueDispose(String ticketId, final String bikeNo, String rescueType) {
        AppMethodBeat.i(124082);
        final MutableLiveData liveData = new MutableLiveData();
        // This value is posted rather than set, so if the callback posts before the main thread
        // delivers it, success("") is replaced and never observed.
        liveData.postValue(Resource.success(""));
        new EvehicleVerifyRescueDisposeBikeRequest().setBikeNo(bikeNo).setTicketId(ticketId).setRescueType(rescueType).buildCmd(false, new ApiCallback<Object>() {
            @Override
            public void onApiSuccess(Object data) {
                AppMethodBeat.i(124077);
                liveData.postValue(Resource.loading(bikeNo));
                AppMethodBeat.o(124077);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(124076);
                // A null or empty message becomes an empty string, while the data is still the
                // bikeNo.
                liveData.postValue(Resource.errorWithMessage(bikeNo, TextUtils.isEmpty(errorMsg) ? "" : errorMsg));
                AppMethodBeat.o(124076);
            }

            @Override
            public void onCanceled() {
            }
        }).execute();
        AppMethodBeat.o(124082);
        return liveData;
    }
}
