/*
 * Drives an order search screen. The bound search text and the page index live in one mutable
 * query, and search, refresh and loadMore each change that query and post it to queryLiveData. A
 * switchMap turns each posted query into a repository fetch for the city code read at
 * construction, and getResult exposes the latest fetch. refreshStatus records whether the last
 * request started over or appended a page, and rollbackPageIndex uses it to undo the page step.
 */
package com.cytavel.android.bos.evehicle.ui.order.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.OrderListFurrySearchRequest;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BusinessEvehicleOrderItemData;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BusinessEvehicleOrderListFilterData;
import com.cytavel.android.bos.evehicle.repository.storage.BusinessOrderListFilterRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.BaseEVehicleQueryViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EVehicleOrderSearchViewModel extends AndroidViewModel {
    private String cityCode;
    /**
     * The same Query instance is mutated and posted for every request, and its page size stays 10
     * from construction.
     */
    private OrderListFurrySearchRequest.Query query;
    private final MutableLiveData<OrderListFurrySearchRequest.Query> queryLiveData;
    private final LiveData<Resource<BusinessEvehicleOrderListFilterData>> result;
    private ObservableField<String> searchText;
    private List<BusinessEvehicleOrderItemData> orderItems;
    private BaseEVehicleQueryViewModel.RefreshStatus refreshStatus = BaseEVehicleQueryViewModel.RefreshStatus.REFRESHING;
    @Inject
    BusinessOrderListFilterRepository repository;

    @Inject
    public EVehicleOrderSearchViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(125502);
        searchText = new ObservableField<>();
        query = OrderListFurrySearchRequest.Query.create().setPageIndex(1).setPageSize(10);
        // Read once here and not updated anywhere in this class.
        cityCode = EvehicleUtils.getLastCityCode(getApplication());
        queryLiveData = new SingleLiveEvent<>();
        // switchMap runs the function only while result has an active observer and drops the
        // previous fetch's LiveData when a new query arrives, so an answer for an older query is
        // no longer forwarded.
        result = Transformations.switchMap(queryLiveData, new Function<OrderListFurrySearchRequest.Query, LiveData<Resource<BusinessEvehicleOrderListFilterData>>>() {
            @Override
            public LiveData<Resource<BusinessEvehicleOrderListFilterData>> apply(OrderListFurrySearchRequest.Query query) {
                AppMethodBeat.i(125501);
                LiveData<Resource<BusinessEvehicleOrderListFilterData>>  data = fetchOrderList(query);
                AppMethodBeat.o(125501);
                return data;
            }
            public LiveData<Resource<BusinessEvehicleOrderListFilterData>> fetchOrderList(OrderListFurrySearchRequest.Query query) {
                AppMethodBeat.i(125500);
                // repository is injected after the constructor returns, so it is read here at
                // fetch time rather than captured during construction.
                LiveData<Resource<BusinessEvehicleOrderListFilterData>> listLiveData = repository.fetchFurrySearch(cityCode, query);
                AppMethodBeat.o(125500);
                return listLiveData;
            }
        });
        // Starts empty and this class never adds to it, so callers fill and read this same list.
        orderItems = new ArrayList<>();
        AppMethodBeat.o(125502);
    }

    public void finishIfActivity(Context context) {
        AppMethodBeat.i(125508);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        AppMethodBeat.o(125508);
    }

    public void setSearchText(String keyWords) {
        AppMethodBeat.i(125503);
        searchText.set(keyWords);
        AppMethodBeat.o(125503);
    }

    public LiveData<Resource<BusinessEvehicleOrderListFilterData>> getResult() {
        return result;
    }

    public List<BusinessEvehicleOrderItemData> getOrderItems() {
        return orderItems;
    }

    public ObservableField<String> getSearchText() {
        return searchText;
    }

    public void search() {
        AppMethodBeat.i(125504);
        refreshStatus = BaseEVehicleQueryViewModel.RefreshStatus.REFRESHING;
        // Applies the current text and restarts at page 1. For example, text "A" while on page 3
        // posts search "A" with pageIndex 1. postValue delivers later on the main thread, and
        // posts made before delivery collapse into the last one.
        queryLiveData.postValue(query.setSearch(searchText.get()).setPageIndex(1));
        AppMethodBeat.o(125504);
    }

    public void refresh() {
        AppMethodBeat.i(125505);
        refreshStatus = BaseEVehicleQueryViewModel.RefreshStatus.REFRESHING;
        queryLiveData.postValue(query.setPageIndex(1));
        AppMethodBeat.o(125505);
    }

    public void loadMore() {
        AppMethodBeat.i(125506);
        refreshStatus = BaseEVehicleQueryViewModel.RefreshStatus.LOADMORE;
        // Steps the page before posting, for example from 2 to 3, with no check against any total.
        queryLiveData.postValue(query.setPageIndex(query.getPageIndex() + 1));
        AppMethodBeat.o(125506);
    }

    public BaseEVehicleQueryViewModel.RefreshStatus getRefreshStatus() {
        return refreshStatus;
    }

    public void clearSearch() {
        AppMethodBeat.i(125507);
        // Only empties the text; nothing is posted until search is called again.
        setSearchText("");
        AppMethodBeat.o(125507);
    }

    public void rollbackPageIndex() {
        AppMethodBeat.i(125509);
        // After a failed refresh the index goes back to 1, and after a failed load-more it drops
        // by one, for example from 3 to 2. This must run before another call changes
        // refreshStatus.
        if (getRefreshStatus() == BaseEVehicleQueryViewModel.RefreshStatus.REFRESHING) {
            query.setPageIndex(1);
        } else {
            query.setPageIndex(query.getPageIndex() - 1);
        }
        AppMethodBeat.o(125509);
    }
}
