/*
 * Backs a paged list of put points together with their counts. The constructor builds two
 * LiveDataProvider and RequestTrigger pairs: one maps a PageRequest to
 * repository.fetchPutPointList, the other maps a city code string to
 * repository.fetchPutPointCount. Each result getter exposes the LiveData of its own provider.
 * refresh sends a count query and then page 1 of the list, and loadMore asks for the next page.
 * refreshStatus records which kind of list request was sent last and can be read through
 * getRefreshStatus to tell a first page from an appended one. The ObservableFields change only
 * through their setters.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.PutPointListDataInfo;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BusinessEvehiclePutPointInfoItem;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.PutPointListCountDataInfo;
import com.cytavel.android.bos.evehicle.repository.storage.PutPointRepository;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.BaseEVehicleQueryViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.evehicle.ui.utils.LiveDataProvider;
import com.cytavel.android.bos.evehicle.ui.utils.RequestTrigger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import javax.inject.Inject;

public class PutPointListViewModel extends AndroidViewModel {

    /**
     * Field injection: repository must be set before either data source's load runs, since both
     * dereference it.
     */
    @Inject
    PutPointRepository repository;

    private BaseEVehicleQueryViewModel.RefreshStatus refreshStatus;

    /**
     * Bound page number for the view; only setPageNumber sets it, and it is separate from
     * pageNumber, which refresh and loadMore change.
     */
    private ObservableField<Integer> pageNumberField;

    private ObservableField<Integer> totalCountField;

    private ObservableField<Integer> unreceivedCountField;

    private ObservableField<List<BusinessEvehiclePutPointInfoItem>> putPointListField;

    /**
     * Paging cursor for the next list request, counted from 1; pageSize stays 10 and is sent
     * unchanged with every request.
     */
    private int pageNumber;
    private int pageSize;

    private final LiveDataProvider listLoader;
    private final RequestTrigger listLiveDataHolder;

    private final LiveDataProvider countLoader;
    private final RequestTrigger countLiveDataHolder;

    @Inject
    public PutPointListViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(126619);
        refreshStatus = BaseEVehicleQueryViewModel.RefreshStatus.REFRESHING;
        pageNumberField = new ObservableField<>();
        totalCountField = new ObservableField<>();
        unreceivedCountField = new ObservableField<>();
        putPointListField = new ObservableField<>();
        pageNumber = 1;
        pageSize = 10;
        listLoader = new LiveDataProvider.Builder<PageRequest, PutPointListDataInfo>().setDataSource(new LiveDataProvider.DataSource<PageRequest, PutPointListDataInfo>() {
            @Override
            public LiveData<com.cytavel.android.bos.evehicle.lib.common.util.Resource<PutPointListDataInfo>> load(PageRequest pageRequest) {
                AppMethodBeat.i(126611);
                // All five PageRequest fields are forwarded; the city values are those read when
                // the request was built, not when load runs.
                LiveData<com.cytavel.android.bos.evehicle.lib.common.util.Resource<PutPointListDataInfo>> liveData = repository.fetchPutPointList(pageRequest.cityCode, pageRequest.lastCityCode, pageRequest.cityName, pageRequest.pageNumber, pageRequest.pageSize);
                AppMethodBeat.o(126611);
                return liveData;
            }
        }).build();
        listLiveDataHolder = listLoader.createRequestTrigger();

        countLoader = new LiveDataProvider.Builder<String, PutPointListCountDataInfo>().setDataSource(new LiveDataProvider.DataSource<String, PutPointListCountDataInfo>() {
            @Override
            public LiveData<com.cytavel.android.bos.evehicle.lib.common.util.Resource<PutPointListCountDataInfo>> load(String cityCode) {
                AppMethodBeat.i(126613);
                // The key is a bare city code string; queryPutPointCount passes the last city code
                // here.
                LiveData<com.cytavel.android.bos.evehicle.lib.common.util.Resource<PutPointListCountDataInfo>> liveData = repository.fetchPutPointCount(cityCode);
                AppMethodBeat.o(126613);
                return liveData;
            }
        }).build();
        countLiveDataHolder = countLoader.createRequestTrigger();
        AppMethodBeat.o(126619);
    }

    public void setPageNumber(int pageNumber) {
        AppMethodBeat.i(126615);
        this.pageNumberField.set(pageNumber);
        AppMethodBeat.o(126615);
    }

    public void setPutPointList(List<BusinessEvehiclePutPointInfoItem> putPointList) {
        AppMethodBeat.i(126618);
        this.putPointListField.set(putPointList);
        AppMethodBeat.o(126618);
    }

    public ObservableField<Integer> getPageNumberField() {
        return pageNumberField;
    }

    public void setTotalCount(int totalCount) {
        AppMethodBeat.i(126616);
        this.totalCountField.set(totalCount);
        AppMethodBeat.o(126616);
    }

    public ObservableField<Integer> getTotalCountField() {
        return totalCountField;
    }

    public void setUnreceivedCount(int unreceivedCount) {
        AppMethodBeat.i(126617);
        this.unreceivedCountField.set(unreceivedCount);
        AppMethodBeat.o(126617);
    }

    public ObservableField<Integer> getUnreceivedCountField() {
        return unreceivedCountField;
    }

    public ObservableField<List<BusinessEvehiclePutPointInfoItem>> getPutPointListField() {
        return putPointListField;
    }

    public LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<PutPointListDataInfo>> getPutPointListLiveData() {
        AppMethodBeat.i(126620);
        LiveData<Resource<PutPointListDataInfo>> resultLiveData = listLoader.getResultLiveData();
        AppMethodBeat.o(126620);
        return resultLiveData;
    }

    public LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<PutPointListCountDataInfo>> getPutPointCountLiveData() {
        AppMethodBeat.i(126621);
        LiveData<Resource<PutPointListCountDataInfo>> resultLiveData = countLoader.getResultLiveData();
        AppMethodBeat.o(126621);
        return resultLiveData;
    }

    /**
     * Starts over at the first page: a refresh followed by two loadMore calls sends pages 1, 2 and
     * 3. The count query is sent first, on every refresh.
     */
    public void refresh() {
        AppMethodBeat.i(126622);
        queryPutPointCount();
        pageNumber = 1;
        // Set before triggering, so getRefreshStatus already reports REFRESHING by the time this
        // request's result is delivered.
        refreshStatus = BaseEVehicleQueryViewModel.RefreshStatus.REFRESHING;
        // City code, last city code and city name are read fresh on each call, so a changed city
        // shows up in the next refresh or loadMore.
        listLiveDataHolder.trigger(new PageRequest(EvehicleUtils.getCityCode(), EvehicleUtils.getLastCityCode(getApplication()), EvehicleUtils.getCityName(), pageNumber, pageSize));
        AppMethodBeat.o(126622);
    }

    public void loadMore() {
        AppMethodBeat.i(126623);
        // Incremented before the request is built; no total is checked here, so each call asks for
        // the following page number.
        pageNumber++;
        refreshStatus = BaseEVehicleQueryViewModel.RefreshStatus.LOADMORE;
        listLiveDataHolder.trigger(new PageRequest(EvehicleUtils.getCityCode(), EvehicleUtils.getLastCityCode(getApplication()), EvehicleUtils.getCityName(), pageNumber, pageSize));
        AppMethodBeat.o(126623);
    }

    public void queryPutPointCount() {
        AppMethodBeat.i(126624);
        // Only the last city code, read through the application context, is sent, while list
        // requests also carry the current city code and name.
        countLiveDataHolder.trigger(EvehicleUtils.getLastCityCode(getApplication()));
        AppMethodBeat.o(126624);
    }

    public BaseEVehicleQueryViewModel.RefreshStatus getRefreshStatus() {
        return refreshStatus;
    }

    /**
     * Snapshot of one list request; its fields are set only in the constructor and read in the
     * list data source's load.
     */
    static class PageRequest {
        private String cityCode;
        private String lastCityCode;
        private String cityName;
        private int pageNumber;
        private int pageSize;

        public PageRequest(String cityCode, String lastCityCode, String cityName, int pageNumber, int pageSize) {
            this.cityCode = cityCode;
            this.lastCityCode = lastCityCode;
            this.cityName = cityName;
            this.pageNumber = pageNumber;
            this.pageSize = pageSize;
        }
    }
}
