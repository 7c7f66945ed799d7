/*
 * Runs a paged bike-part search and returns a MutableLiveData at once. It fills the single
 * injected BikePartQueryCommand with the query, registers a callback that posts each outcome, and
 * then executes the command. Because the same command object is reused, each call overwrites all
 * six query values and replaces the callback set by the previous call.
 */
package com.cytavel.android.bos.evehicle.repository.repairorder;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.command.BikePartQueryCommand;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.repository.taskorder.repair.BikePartRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikePartInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class BikePartRepositoryImpl implements BikePartRepository {
    @Inject
    BikePartQueryCommand request;

    @Inject
    public BikePartRepositoryImpl() {
    }

    @Override
    public LiveData<Resource<BikePartInfo>> searchBikeParts(String cityCode, String tabCityCode, String adCode, String searchKey, int pageIndex, int pageSize) {
        AppMethodBeat.i(124344);
        final MutableLiveData<Resource<BikePartInfo>> liveData = new MutableLiveData<>();
        // postValue queues this initial success-with-null state rather than setting it
        // synchronously, so the method can run off the main thread; observers see the value only
        // after the main thread delivers the post.
        liveData.postValue(Resource.success((BikePartInfo) null));

        request.setCityCode(cityCode);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        request.setAdCode(adCode);
        request.setSearchKey(searchKey);
        request.setTabCityCode(tabCityCode);

        // Outcomes map to Resource states: a loaded page becomes Resource.loading carrying the
        // info, a cancel becomes errorWithoutData with an empty string, and a failure becomes
        // errorWithoutData with the server message. The numeric code is not used.
        request.setBikePartCallback(new BikePartQueryCommand.BikePartInfoCallback() {
            @Override
            public void onLoaded(BikePartInfo info) {
                AppMethodBeat.i(124341);
                liveData.postValue(Resource.loading(info));
                AppMethodBeat.o(124341);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(124342);
                liveData.postValue(Resource.errorWithoutData(""));
                AppMethodBeat.o(124342);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                AppMethodBeat.i(124343);
                liveData.postValue(Resource.errorWithoutData(errorMsg));
                AppMethodBeat.o(124343);
            }
        });
        // The callback is registered before execute runs, so a result reported from inside execute
        // still reaches this LiveData.
        request.execute();
        AppMethodBeat.o(124344);
        return liveData;
    }
}
