/*
 * Holds the query state for a park-point order list: a status, keyword and start-time field, the
 * loaded order list, paging values that start at page 1 with 10 per page, and a refresh status
 * that starts as REFRESHING. The constructor builds a LiveDataProvider whose data source turns a
 * FilterRequest into a repository.fetchOrderListFilter call. It then takes a RequestTrigger from
 * that same provider.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.OrderListFilterRequestBody;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BusinessEvehicleOrderItemData;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BusinessEvehicleOrderListFilterData;
import com.cytavel.android.bos.evehicle.repository.storage.BusinessOrderListFilterRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.BaseEVehicleQueryViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.LiveDataProvider;
import com.cytavel.android.bos.evehicle.ui.utils.RequestTrigger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import javax.inject.Inject;

public class ParkPointOrderListViewModel extends AndroidViewModel {

    /**
     * Field injection: repository stays null until the injector fills it, and that has to happen
     * before the data source's load runs, because load dereferences it.
     */
    @Inject
    BusinessOrderListFilterRepository repository;

    private BaseEVehicleQueryViewModel.RefreshStatus refreshStatus;

    private ObservableField<Integer> statusField;
    private ObservableField<String> keywordField;
    private ObservableField<String> startTimeField;

    private ObservableField<List<BusinessEvehicleOrderItemData>> orderListField;

    private int page;
    private int pageSize;

    private final LiveDataProvider<FilterRequest, BusinessEvehicleOrderListFilterData> queryHelper;
    private final RequestTrigger<FilterRequest> listLoader;

    @Inject
    public ParkPointOrderListViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(126606);
        refreshStatus = BaseEVehicleQueryViewModel.RefreshStatus.REFRESHING;
        statusField = new ObservableField<>();
        keywordField = new ObservableField<>();
        startTimeField = new ObservableField<>();
        orderListField = new ObservableField<>();
        page = 1;
        pageSize = 10;
        queryHelper = new LiveDataProvider.Builder<FilterRequest, BusinessEvehicleOrderListFilterData>()
                .setDataSource(new LiveDataProvider.DataSource<FilterRequest, BusinessEvehicleOrderListFilterData>() {
                    @Override
                    public LiveData<Resource<BusinessEvehicleOrderListFilterData>> load(FilterRequest request) {
                        AppMethodBeat.i(126604);
                        // The request's filter body, page, page size and keyword go straight to
                        // the repository, and its LiveData is returned as is, with nothing cached
                        // here.
                        LiveData<Resource<BusinessEvehicleOrderListFilterData>> liveData = repository.fetchOrderListFilter(request.requestBody, request.page, request.pageSize, request.keyword);
                        AppMethodBeat.o(126604);
                        return liveData;
                    }
                }).build();
        // The trigger is created by queryHelper, so it belongs to the provider that owns the data
        // source above.
        listLoader = queryHelper.createRequestTrigger();
        AppMethodBeat.o(126606);
    }

    /**
     * Value holder for one order-list query, read field by field in the data source's load.
     */
    static class FilterRequest {
        private OrderListFilterRequestBody requestBody;
        private int page;
        private int pageSize;
        private String keyword;
    }
}
