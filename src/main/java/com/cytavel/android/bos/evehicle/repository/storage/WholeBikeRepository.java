/*
 * Looks up the full information for one bike together with a delivery ticket id and returns it as
 * observable data. getWholeBikeInfo posts an initial success with null data and sends a
 * WholeBikeInfoRequest. It then posts loading with the info on success or an error on failure;
 * cancellation posts nothing.
 */
package com.cytavel.android.bos.evehicle.repository.storage;

import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.WholeBikeInfoRequest;
import com.cytavel.android.bos.evehicle.model.api.response.WholeBikeInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

/**
 * @Description 整车信息查询仓库类
 */

public class WholeBikeRepository {

    @Inject
    public WholeBikeRepository() {
    }

    public MutableLiveData<Resource<WholeBikeInfo>> getWholeBikeInfo(String bikeNo, String ticketId) {
        AppMethodBeat.i(124164);
        MutableLiveData<Resource<WholeBikeInfo>> result = new MutableLiveData<>();
        // Posted before the request starts; since postValue keeps only the latest pending value, a
        // fast response can replace this before observers run.
        result.postValue(Resource.success(null));
        WholeBikeInfoRequest request = new WholeBikeInfoRequest();
        request.setBikeNo(bikeNo);
        request.setDeliveryTicketId(ticketId);
        request.buildCmd(false, new ApiCallback<WholeBikeInfo>() {
            public void onInfoLoaded(WholeBikeInfo wholeBikeInfo) {
                AppMethodBeat.i(124162);
                result.postValue(Resource.loading(wholeBikeInfo));
                AppMethodBeat.o(124162);
            }

            @Override
            public void onApiSuccess(WholeBikeInfo wholeBikeInfo) {
                AppMethodBeat.i(124163);
                onInfoLoaded(wholeBikeInfo);
                AppMethodBeat.o(124163);
            }


            @Override
            public void onCanceled() {

            }

            @Override
            public void onFailed(int errorCode, String msg) {
                AppMethodBeat.i(124161);
                // The message is passed through unchanged, so it can be null here, unlike
                // StorageRepository's failure paths, which turn an empty message into "".
                result.postValue(Resource.errorWithMessage(null, msg));
                AppMethodBeat.o(124161);
            }
        })
                .execute();
        AppMethodBeat.o(124164);
        return result;
    }
}
