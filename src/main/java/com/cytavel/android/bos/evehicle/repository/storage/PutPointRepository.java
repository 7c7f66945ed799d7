/*
 * Serves three park-point queries, each through its own injected command: a count for one tab
 * city, a paged put-point list, and the bikes at one launch spot. Each fetch makes a new
 * MutableLiveData, posts success(null) at once, configures its command, sets a callback and
 * executes it, returning before any data arrives. Data then arrives as loading(data), cancellation
 * as an error with an empty message, and failure as an error carrying the server message. Each
 * fetch touches only its own command, but repeated calls to the same fetch re-set that one
 * command.
 */
package com.cytavel.android.bos.evehicle.repository.storage;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.command.BikeListOnPointCommand;
import com.cytavel.android.bos.evehicle.command.PutPointListCommand;
import com.cytavel.android.bos.evehicle.command.PutPointListCountCommand;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.PutPointListDataInfo;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BikeListOnPointDataInfo;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.PutPointListCountDataInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class PutPointRepository {

    /**
     * One command per query kind, each created once when the repository is built and re-configured
     * on every call of its fetch method.
     */
    @Inject
    PutPointListCommand putPointListTask;

    @Inject
    BikeListOnPointCommand bikeListOnPointTask;

    @Inject
    PutPointListCountCommand putPointCountTask;

    @Inject
    public PutPointRepository() {

    }

    public LiveData<Resource<PutPointListCountDataInfo>> fetchPutPointCount(String tabCityCode) {
        AppMethodBeat.i(124197);
        final MutableLiveData<Resource<PutPointListCountDataInfo>> liveData = new MutableLiveData<>();
        // Observers start at success with null data; the real result arrives later under loading.
        liveData.postValue(Resource.<PutPointListCountDataInfo>success(null));
        putPointCountTask.setTabCityCode(tabCityCode);
        putPointCountTask.setCallback(new PutPointListCountCommand.PutPointListCountCallback() {
            @Override
            public void onLoaded(PutPointListCountDataInfo data) {
                AppMethodBeat.i(124190);
                // setValue, unlike the postValue above, throws IllegalStateException off the main
                // thread. This callback therefore has to run on the main thread.
                liveData.setValue(Resource.loading(data));
                AppMethodBeat.o(124190);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(124191);
                // Cancel and failure both give errors without data; only failure carries the
                // server message, and its code is dropped.
                liveData.postValue(Resource.<PutPointListCountDataInfo>errorWithoutData(""));
                AppMethodBeat.o(124191);
            }

            @Override
            public void onFailed(int code, String message) {
                AppMethodBeat.i(124192);
                liveData.postValue(Resource.<PutPointListCountDataInfo>errorWithoutData(message));
                AppMethodBeat.o(124192);
            }
        });
        putPointCountTask.execute();
        AppMethodBeat.o(124197);
        return liveData;
    }

    public LiveData<Resource<PutPointListDataInfo>> fetchPutPointList(String cityCode,
                                                                      String tabCityCode,
                                                                      String adCode,
                                                                      int pageIndex,
                                                                      int pageSize) {
        AppMethodBeat.i(124196);
        final MutableLiveData<Resource<PutPointListDataInfo>> liveData = new MutableLiveData<>();
        liveData.postValue(Resource.<PutPointListDataInfo>success(null));

        // City code, tab city code, area code and paging all have to be set before execute,
        // because the command instance is shared across calls.
        putPointListTask.setCityCode(cityCode);
        putPointListTask.setTabCityCode(tabCityCode);
        putPointListTask.setAdCode(adCode);
        putPointListTask.setPageIndex(pageIndex);
        putPointListTask.setPageSize(pageSize);
        putPointListTask.setAdCode(adCode);

        putPointListTask.setCallback(new PutPointListCommand.PutPointListCallback() {

            @Override
            public void onLoaded(PutPointListDataInfo data) {
                AppMethodBeat.i(124187);
                // As with the count, setValue here requires the list callback to arrive on the
                // main thread.
                liveData.setValue(Resource.loading(data));
                AppMethodBeat.o(124187);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(124188);
                liveData.postValue(Resource.<PutPointListDataInfo>errorWithoutData(""));
                AppMethodBeat.o(124188);
            }

            @Override
            public void onFailed(int code, String message) {
                AppMethodBeat.i(124189);
                liveData.postValue(Resource.<PutPointListDataInfo>errorWithoutData(message));
                AppMethodBeat.o(124189);
            }
        });
        putPointListTask.execute();
        AppMethodBeat.o(124196);
        return liveData;
    }

    public LiveData<Resource<BikeListOnPointDataInfo>> fetchBikeListOnPoint(String cityCode,
                                                                            String tabCityCode,
                                                                            String adCode,
                                                                            String launchSpotGuid) {
        AppMethodBeat.i(124198);
        final MutableLiveData<Resource<BikeListOnPointDataInfo>> liveData = new MutableLiveData<>();
        liveData.postValue(Resource.<BikeListOnPointDataInfo>success(null));

        // launchSpotGuid picks the one spot whose bikes are listed; the city and area codes are
        // set on the command next to it.
        bikeListOnPointTask.setCityCode(cityCode);
        bikeListOnPointTask.setTabCityCode(tabCityCode);
        bikeListOnPointTask.setAdCode(adCode);
        bikeListOnPointTask.setLaunchSpotGuid(launchSpotGuid);
        bikeListOnPointTask.setCallback(new BikeListOnPointCommand.BikeListOnPointCallback() {
            @Override
            public void onDataLoaded(BikeListOnPointDataInfo data) {
                AppMethodBeat.i(124193);
                // Unlike the other two fetches, this one uses postValue, so its callback may run
                // on any thread.
                liveData.postValue(Resource.loading(data));
                AppMethodBeat.o(124193);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(124194);
                liveData.postValue(Resource.<BikeListOnPointDataInfo>errorWithoutData(""));
                AppMethodBeat.o(124194);
            }

            @Override
            public void onFailed(int code, String message) {
                AppMethodBeat.i(124195);
                // The message is passed unchanged; a null message stays null.
                liveData.postValue(Resource.<BikeListOnPointDataInfo>errorWithoutData(message));
                AppMethodBeat.o(124195);
            }
        });
        bikeListOnPointTask.execute();
        AppMethodBeat.o(124198);
        return liveData;
    }
}
