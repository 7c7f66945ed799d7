/*
 * Sends one bike scan request for a depot, batch and bike number and exposes the reply as a
 * LiveData of Resource. scanBike fills a RecipientOrderScanRequest, attaches an ApiCallback that
 * writes into a fresh MutableLiveData, and starts the request with execute. It returns the
 * LiveData before any reply arrives. On success the reply is stamped with the scanned bike number
 * and code 0 and posted with loading status; on failure an error with a message and no data is
 * posted.
 */
package com.cytavel.android.bos.evehicle.repository.recipient;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.recipient.RecipientOrderScanRequest;
import com.cytavel.android.bos.evehicle.model.api.response.storage.RecipientBikeScanInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 领取时车辆扫码仓库
 */

public class RecipientBikeScanRepository {


    /**
     * 车辆条码扫描
     *
     * @param bikeNo 车辆编号
     * @return 车辆编号扫面备记录
     */
    public LiveData<Resource<RecipientBikeScanInfo>> scanBike(final String depotId, final String batchId, final String bikeNo) {
        AppMethodBeat.i(124007);
        final MutableLiveData<Resource<RecipientBikeScanInfo>> result = new MutableLiveData<>();
        RecipientOrderScanRequest request = new RecipientOrderScanRequest();
        // bikeNo is written again onto the reply in onSuccess, so the posted reply names the bike
        // that was scanned, whatever the server returned.
        request.setBikeNo(bikeNo);
        request.setDepotId(depotId);
        request.setBatchId(batchId);
        request.buildCmd(new ApiCallback<RecipientBikeScanInfo>() {

            @Override
            public void onApiSuccess(RecipientBikeScanInfo data) {
                AppMethodBeat.i(124006);
                onSuccess(data);
                AppMethodBeat.o(124006);
            }

            public void onSuccess(RecipientBikeScanInfo recipientBikeScanInfo) {
                AppMethodBeat.i(124004);
                recipientBikeScanInfo.setBikeNo(bikeNo);
                // Every successful reply is posted with code 0, so observers can read code 0 as a
                // completed scan.
                recipientBikeScanInfo.setCode(0);
                result.postValue(Resource.loading(recipientBikeScanInfo));
                AppMethodBeat.o(124004);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(124005);
                // A null or empty errorMsg becomes "", so for errorMsg null the posted value is
                // errorWithMessage(null, "") and observers never get a null message.
                result.postValue(Resource.errorWithMessage(null, TextUtils.isEmpty(errorMsg) ? "" : errorMsg));
                AppMethodBeat.o(124005);
            }

            @Override
            public void onCanceled() {

            }
        }).execute();
        AppMethodBeat.o(124007);
        return result;
    }
}
