/*
 * Drives a paged list of receive-bike orders. refresh and loadMore build a ReceiveBikeOrderQuery
 * from the current filter key, status, page number and page size, and push it into a
 * RequestTrigger. The LiveDataProvider behind that trigger calls the repository's fetchOrders for
 * each query and exposes the outcome through getData. The filter key, status and page number are
 * mutable state read when a query is triggered, so setStatus or setFilterKey must be called before
 * refresh for the change to apply. Callers push loaded rows into the observable items field with
 * setItems.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.receiveorder.EvehicleReceiveBikeOrderListDataInfo;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.receiveorder.IReceiveBikeOrderItem;
import com.cytavel.android.bos.evehicle.repository.order.ReceiveBikeOrderListRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.BaseEVehicleQueryViewModel.RefreshStatus;
import com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder.ReceiveBikeOrderStatus;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.evehicle.ui.utils.LiveDataProvider;
import com.cytavel.android.bos.evehicle.ui.utils.RequestTrigger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import javax.inject.Inject;

public class ReceiveBikeOrderListViewModel extends AndroidViewModel {

    @Inject
    public ReceiveBikeOrderListViewModel(@NonNull Application application, ReceiveBikeOrderListRepository repository){
        super(application);
        AppMethodBeat.i(126652);
        // Inside the anonymous data source, repository names the constructor parameter, which
        // shadows this field, so loads always use the repository passed here even if the field is
        // later reassigned.
        this.repository = repository;
        pager = new LiveDataProvider.Builder<ReceiveBikeOrderQuery, EvehicleReceiveBikeOrderListDataInfo>()
                .setDataSource(new LiveDataProvider.DataSource<ReceiveBikeOrderQuery, EvehicleReceiveBikeOrderListDataInfo>() {
                    @Override
                    public LiveData<Resource<EvehicleReceiveBikeOrderListDataInfo>> load(ReceiveBikeOrderQuery request) {
                        AppMethodBeat.i(126650);
                        LiveData<Resource<EvehicleReceiveBikeOrderListDataInfo>> data = repository.fetchOrders(request.filterKey, request.status, request.page,request.pageSize);
                        AppMethodBeat.o(126650);
                        return data;
                    }
                })
                .build();
        // The trigger is tied to this pager, so each query it receives is loaded through the data
        // source above and lands in the pager's result LiveData.
        loader = pager.createRequestTrigger();

        // Seeds the filter key from EvehicleUtils.getLastCityCode so the first refresh can run
        // without a setFilterKey call; it is set after super(application), which getApplication
        // needs.
        filterKey = EvehicleUtils.getLastCityCode(getApplication());
        AppMethodBeat.o(126652);
    }

    ReceiveBikeOrderListRepository repository;

    private final LiveDataProvider<ReceiveBikeOrderQuery, EvehicleReceiveBikeOrderListDataInfo> pager;
    private final RequestTrigger<ReceiveBikeOrderQuery> loader;

    /**
     * Null until setStatus is called; a null status is passed unchanged into each query.
     */
    private ReceiveBikeOrderStatus status;

    public void setStatus(ReceiveBikeOrderStatus status) {
        this.status = status;
    }

    private String filterKey;

    public void setFilterKey(String filterKey) {
        this.filterKey = filterKey;
    }

    /**
     * Counting starts at 1: refresh resets it to 1 and loadMore increments it before triggering.
     * For example, refresh requests page 1, then two loadMore calls request pages 2 and 3.
     */
    private int pageNum = 1;
    /**
     * Fixed at 10 items per page; nothing in this class changes it.
     */
    private int pageSize = 10;

    private ObservableField<List<IReceiveBikeOrderItem>> items = new ObservableField<>();

    public void setItems(List<IReceiveBikeOrderItem> items) {
        AppMethodBeat.i(126656);
        this.items.set(items);
        AppMethodBeat.o(126656);
    }

    public LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<EvehicleReceiveBikeOrderListDataInfo>> getData() {
        AppMethodBeat.i(126653);
        // The data source produces lib.common.util.Resource values, while this getter is typed
        // with ui.common.Resource; observers must use the latter type.
        LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<EvehicleReceiveBikeOrderListDataInfo>> data = pager.getResultLiveData();
        AppMethodBeat.o(126653);
        return data;
    }

    public void refresh() {
        AppMethodBeat.i(126654);
        // The page is reset and the status set before triggering, so both already reflect this
        // request when the query is issued.
        pageNum = 1;
        refreshStatus = RefreshStatus.REFRESHING;
        loader.trigger(new ReceiveBikeOrderQuery(filterKey, status, pageNum,pageSize));
        AppMethodBeat.o(126654);
    }

    public void loadMore() {
        AppMethodBeat.i(126655);
        // The counter advances before the request is sent and is not changed again by this class
        // when the result arrives.
        pageNum++;
        refreshStatus = RefreshStatus.LOADMORE;
        loader.trigger(new ReceiveBikeOrderQuery(filterKey, status, pageNum,pageSize));
        AppMethodBeat.o(126655);
    }

    /**
     * Starts as REFRESHING, matching the state before any load has been requested.
     */
    private RefreshStatus refreshStatus = RefreshStatus.REFRESHING;

    public RefreshStatus getRefreshStatus() {
        return refreshStatus;
    }

    public ObservableField<List<IReceiveBikeOrderItem>> getItems() {
        return items;
    }

    /**
     * A snapshot of the paging inputs. Each trigger gets a new object and its fields are never
     * reassigned, so later setter calls do not change a query already sent.
     */
    static class ReceiveBikeOrderQuery {
        private String filterKey;
        private int page;
        private ReceiveBikeOrderStatus status;
        private int pageSize;

        /**
         * Parameter order is filterKey, status, page, pageSize, which differs from the field
         * order; callers pass pageNum third.
         */
        public ReceiveBikeOrderQuery(String filterKey, ReceiveBikeOrderStatus status,int page,int pageSize){
            this.filterKey = filterKey;
            this.page = page;
            this.status = status;
            this.pageSize = pageSize;
        }
    }
}
