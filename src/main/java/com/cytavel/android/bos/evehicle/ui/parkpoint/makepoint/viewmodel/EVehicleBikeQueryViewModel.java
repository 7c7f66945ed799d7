/*
 * Bike-number version of the generic query view model, keeping city, district and tab city codes.
 * These codes, plus the inherited keyword and page, become a BikeQueryArgs that is sent to
 * repository.searchBikeNums. The Object-typed buildQueryArgs and queryWithArgs overrides work as a
 * pair: the second casts back whatever the first returned, and any other type throws
 * ClassCastException. History is saved and listed under the tab city code with the BIKENUM type,
 * and clearing deletes that type.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.ParkPointQueryRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BaseQueryInfoItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikeNumInfoItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class EVehicleBikeQueryViewModel extends BaseEVehicleQueryViewModel<BikeNumInfoItem> {

    private String cityCode;
    private String districtCode;
    /**
     * This code defaults to an empty string, while cityCode and districtCode stay null until their
     * setters run. Saved items and history lookups both use this value.
     */
    private String tabCityCode = "";

    public EVehicleBikeQueryViewModel(@NonNull Application application,
                                      ParkPointQueryRepository repository) {
        super(application, repository);
    }

    // History is looked up by the tab city code only; the arguments are not used.
    @Override
    public LiveData<Resource<List<BikeNumInfoItem>>> queryHistory(BaseEVehicleQueryViewModel.HistoryQueryArgs args) {
        AppMethodBeat.i(126162);
        final LiveData<Resource<List<BikeNumInfoItem>>> liveData = repository.getBikeNumHistory(tabCityCode, EVehicleQueryHistoryType.BIKENUM);
        AppMethodBeat.o(126162);
        return liveData;
    }

    /**
     * Holds the values of one search, captured by buildArgs. The repository call takes them in the
     * order keyword, city, district, tab city, page, size.
     */
    static class BikeQueryArgs {
        private String keyWord;
        private String cityCode;
        private String districtCode;
        private String tabCityCode;
        private int pageNum;
        private int pageSize;

        public BikeQueryArgs(String keyWord, String cityCode, String districtCode,
                             String tabCityCode, int pageNum, int pageSize) {
            this.keyWord = keyWord;
            this.cityCode = cityCode;
            this.districtCode = districtCode;
            this.tabCityCode = tabCityCode;
            this.pageNum = pageNum;
            this.pageSize = pageSize;
        }
    }

    public LiveData<Resource<List<BikeNumInfoItem>>> queryWithArgs(BikeQueryArgs queryArgs) {
        AppMethodBeat.i(126163);
        final LiveData<Resource<List<BikeNumInfoItem>>> liveData = repository.searchBikeNums(
                queryArgs.keyWord, queryArgs.cityCode, queryArgs.districtCode, queryArgs.tabCityCode, queryArgs.pageNum, queryArgs.pageSize);
        AppMethodBeat.o(126163);
        return liveData;
    }

    /**
     * The raw types match the untyped signature being overridden, and the cast fails unless o is a
     * BikeQueryArgs.
     */
    @Override
    public LiveData queryWithArgs(Object o) {
        AppMethodBeat.i(126168);
        final LiveData<Resource<List<BikeNumInfoItem>>> liveData = queryWithArgs((BikeQueryArgs) o);
        AppMethodBeat.o(126168);
        return liveData;
    }

    @Override
    public void saveItem(BaseQueryInfoItem item) {
        AppMethodBeat.i(126167);
        saveBikeNum((BikeNumInfoItem) item);
        AppMethodBeat.o(126167);
    }

    public void saveBikeNum(BikeNumInfoItem item) {
        AppMethodBeat.i(126164);
        // The current tab city code is stamped on the item before saving, which ties the entry to
        // the key queryHistory reads with. It also overwrites any code the item already carried.
        item.setTabCityCode(tabCityCode);
        repository.saveBikeNumHistory(item);
        AppMethodBeat.o(126164);
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public void clearQueryHistory(){
        AppMethodBeat.i(126161);
        repository.deleteHistory(EVehicleQueryHistoryType.BIKENUM);
        AppMethodBeat.o(126161);
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setTabCityCode(String tabCityCode) {
        this.tabCityCode = tabCityCode;
    }

    @Override
    public Object buildQueryArgs() {
        AppMethodBeat.i(126166);
        BikeQueryArgs bikeQueryArgs = buildArgs();
        AppMethodBeat.o(126166);
        return bikeQueryArgs;
    }

    /**
     * The keyword, codes and page are read at call time, so setters called afterwards do not
     * change arguments already built.
     */
    public BikeQueryArgs buildArgs() {
        AppMethodBeat.i(126165);
        BikeQueryArgs bikeQueryArgs = new BikeQueryArgs(keyWord.get(), cityCode, districtCode, tabCityCode, pageNum, pageSize);
        AppMethodBeat.o(126165);
        return bikeQueryArgs;
    }
}
