/*
 * Location version of the generic query view model, holding a single city code. It builds a
 * LocationQueryArgs from that code plus the inherited keyword and page, and runs
 * repository.searchLocations. buildQueryArgs and the Object-typed queryWithArgs form a pair, with
 * the second casting back to LocationQueryArgs what the first produced. History is listed by city
 * code under the LOCATION type, items are saved as given, and clearing removes the LOCATION
 * history.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.ParkPointQueryRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BaseQueryInfoItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.LocationInfoItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class EVehicleLocationQueryViewModel extends BaseEVehicleQueryViewModel<LocationInfoItem> {
    /**
     * The city code is null until setCityCode runs. LocationQueryListActivity sets it from its
     * launching Intent, and both searches and history lookups use it.
     */
    private String cityCode;

    public EVehicleLocationQueryViewModel(@NonNull Application application,
                                          ParkPointQueryRepository repository) {
        super(application, repository);
    }

    // History is looked up by the city code only; the arguments are not used.
    @Override
    public LiveData<Resource<List<LocationInfoItem>>> queryHistory(BaseEVehicleQueryViewModel.HistoryQueryArgs args) {
        AppMethodBeat.i(126170);
        final LiveData<Resource<List<LocationInfoItem>>> liveData = repository.getLocationHistory(cityCode, EVehicleQueryHistoryType.LOCATION);
        AppMethodBeat.o(126170);
        return liveData;
    }

    /**
     * Holds one search's keyword, city and paging, and unlike the bike arguments it has no
     * district or tab code.
     */
    static class LocationQueryArgs {
        private String keyWord;
        private String cityCode;
        private int pageNum;
        private int pageSize;

        public LocationQueryArgs(String keyWord, String cityCode, int pageNum, int pageSize) {
            this.keyWord = keyWord;
            this.cityCode = cityCode;
            this.pageNum = pageNum;
            this.pageSize = pageSize;
        }
    }


    public LiveData<Resource<List<LocationInfoItem>>> queryWithArgs(LocationQueryArgs queryArgs) {
        AppMethodBeat.i(126171);
        final LiveData<Resource<List<LocationInfoItem>>> liveData = repository.searchLocations(queryArgs.keyWord, queryArgs.cityCode, queryArgs.pageNum, queryArgs.pageSize);
        AppMethodBeat.o(126171);
        return liveData;
    }

    /**
     * The cast is unchecked, so an argument object built by any other view model throws
     * ClassCastException.
     */
    @Override
    public LiveData queryWithArgs(Object o) {
        AppMethodBeat.i(126176);
        final LiveData<Resource<List<LocationInfoItem>>> liveData = queryWithArgs((LocationQueryArgs) o);
        AppMethodBeat.o(126176);
        return liveData;
    }

    @Override
    public void saveItem(BaseQueryInfoItem item) {
        AppMethodBeat.i(126175);
        saveLocation((LocationInfoItem) item);
        AppMethodBeat.o(126175);
    }

    /**
     * The item goes to the repository unchanged, and no city code is added to it here.
     */
    public void saveLocation(LocationInfoItem locationInfoItem) {
        AppMethodBeat.i(126172);
        repository.saveLocationHistory(locationInfoItem);
        AppMethodBeat.o(126172);
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public void clearQueryHistory(){
        AppMethodBeat.i(126169);
        repository.removeHistory(EVehicleQueryHistoryType.LOCATION);
        AppMethodBeat.o(126169);
    }

    @Override
    public Object buildQueryArgs() {
        AppMethodBeat.i(126174);
        LocationQueryArgs locationQueryArgs = buildArgs();
        AppMethodBeat.o(126174);
        return locationQueryArgs;
    }

    /**
     * cityCode is read at call time, so setCityCode must run before the first search or the
     * arguments carry null.
     */
    public LocationQueryArgs buildArgs() {
        AppMethodBeat.i(126173);
        LocationQueryArgs locationQueryArgs = new LocationQueryArgs(keyWord.get(), cityCode, pageNum, pageSize);
        AppMethodBeat.o(126173);
        return locationQueryArgs;
    }
}
