/*
 * Checks a scanned bike against a related order and returns the outcome as
 * MutableLiveData<Resource<HandleScanBikeInfo>>. The LiveData first receives success(null). The
 * callback then posts either loading with the server's bike info or an error carrying a new
 * HandleScanBikeInfo. In both outcomes the payload's bikeNo is set to the scanned bikeNo, so
 * observers know which bike the result is for. A cancelled request posts nothing.
 */
package com.cytavel.android.bos.evehicle.repository.refund;

import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.refund.HandleScanCheckRequest;
import com.cytavel.android.bos.evehicle.model.api.response.refund.HandleScanBikeInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class RefundScanRepository {

    @Inject
    public RefundScanRepository() {
    }

    public MutableLiveData<Resource<HandleScanBikeInfo>> checkHandleScan(String relatedOrderId, final String bikeNo) {
        AppMethodBeat.i(124052);
        final MutableLiveData<Resource<HandleScanBikeInfo>> liveData = new MutableLiveData<>();
        liveData.postValue(Resource.<HandleScanBikeInfo>success(null));

        HandleScanCheckRequest request = new HandleScanCheckRequest();
        request.setRelatedOrderId(relatedOrderId);
        request.setBikeNo(bikeNo);
        request.buildCmd(false, new ApiCallback<HandleScanBikeInfo>() {
            @Override
            public void onApiSuccess(HandleScanBikeInfo data) {
                AppMethodBeat.i(124051);
                handleBikeInfo(data);
                AppMethodBeat.o(124051);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                AppMethodBeat.i(124049);
                // On failure there is no server object, so a new HandleScanBikeInfo holding only
                // bikeNo is posted. The message is passed through unchanged, even when null or
                // empty.
                HandleScanBikeInfo bikeInfo = new HandleScanBikeInfo();
                bikeInfo.setBikeNo(bikeNo);
                liveData.postValue(Resource.errorWithMessage(bikeInfo, message));
                AppMethodBeat.o(124049);
            }

            @Override
            public void onCanceled() {
            }

            // Sets bikeNo on the server's object itself rather than on a copy, then posts that
            // object.
            public void handleBikeInfo(HandleScanBikeInfo data) {
                AppMethodBeat.i(124050);
                HandleScanBikeInfo bikeInfo = data;
                bikeInfo.setBikeNo(bikeNo);
                liveData.postValue(Resource.loading(bikeInfo));
                AppMethodBeat.o(124050);
            }
        }).execute();
        AppMethodBeat.o(124052);
        return liveData;
    }
}
