/*
 * Looks up the storage details of one bike by bike number and depot id. fetchBikeInfo returns a
 * MutableLiveData that already holds a posted success(null). It then builds a new
 * StorageScanBikeInfoRequest and executes it with an ApiCallback. A result arrives as
 * loading(info), and a failure as errorWithMessage with no data. The repository has no injected
 * members, so calls share no state.
 */
package com.cytavel.android.bos.evehicle.repository.storage;

import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.storage.StorageScanBikeInfoRequest;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageBikeInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class StorageBikeInfoRepository {

    @Inject
    public StorageBikeInfoRepository() {
    }

    /**
     * The MutableLiveData return type lets callers set values on it themselves as well as observe
     * it.
     */
    public MutableLiveData<Resource<StorageBikeInfo>> fetchBikeInfo(String bikeNo, String depotId) {
        AppMethodBeat.i(124206);
        final MutableLiveData<Resource<StorageBikeInfo>> liveData = new MutableLiveData<>();
        liveData.postValue(Resource.<StorageBikeInfo>success(null));

        StorageScanBikeInfoRequest request = new StorageScanBikeInfoRequest();
        request.setBikeNo(bikeNo);
        request.setDepotId(depotId);
        // onDataLoaded is a helper reached only from onApiSuccess. onApiSuccess casts the untyped
        // result to StorageBikeInfo, so any other type throws ClassCastException.
        request.buildCmd(false, new ApiCallback() {
            public void onDataLoaded(StorageBikeInfo data) {
                AppMethodBeat.i(124204);
                liveData.postValue(Resource.loading(data));
                AppMethodBeat.o(124204);
            }

            @Override
            public void onApiSuccess(Object o) {
                AppMethodBeat.i(124205);
                onDataLoaded((StorageBikeInfo) o);
                AppMethodBeat.o(124205);
            }

            // Nothing is posted on cancel, so the LiveData keeps success(null).
            @Override
            public void onCanceled() {
            }

            @Override
            public void onFailed(int code, String message) {
                AppMethodBeat.i(124203);
                // The message is passed as given, including null. The fuzzy search in
                // BusinessOrderListFilterRepository turns null or empty messages into "" instead.
                liveData.postValue(Resource.<StorageBikeInfo>errorWithMessage(null,message));
                AppMethodBeat.o(124203);
            }
        }).execute();
        AppMethodBeat.o(124206);
        return liveData;
    }
}
