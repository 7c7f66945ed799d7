/*
 * Extends the shared paged list view model with two date-range actions, update and finish, on
 * delivery orders. Each action pairs a LiveDataProvider, whose data source calls the repository,
 * with a RequestTrigger. updateOrder and finishOrder fire the trigger with a DateRangeQuery, and
 * results come back through getUpdateResult and getFinishResult. The repository is held as a
 * Dagger Lazy and resolved on first get(), which can happen only after field injection. The base
 * class takes its paged source from createRepository and its request object from createQuery;
 * setDeliveryOrderState casts that object and edits it.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.delivery.EvehicleDeliveryOrderListRequestBody;
import com.cytavel.android.bos.evehicle.repository.delivery.DeliveryOrderRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.PagedQuery;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.BaseEvehicleListViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.LiveDataProvider;
import com.cytavel.android.bos.evehicle.ui.utils.RequestTrigger;

import javax.inject.Inject;

import dagger.Lazy;

public class EvehicleDeliveryOrderListViewModel extends BaseEvehicleListViewModel {

    /**
     * The factory and injector wrap the provider with DoubleCheck.lazy, so every get() on this
     * view model returns the same cached repository.
     */
    @Inject
    Lazy<DeliveryOrderRepository> deliveryOrderRepositoryProvider;

    /**
     * Carries the two date strings unchanged into the repository call; no format or ordering check
     * is made here.
     */
    public static class DateRangeQuery {
        public String startDate;
        public String endDate;

        public DateRangeQuery(String startDate, String endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
        }
    }

    private final LiveDataProvider orderUpdateProvider;
    private final RequestTrigger orderUpdateTrigger;

    private final LiveDataProvider orderFinishProvider;
    private final RequestTrigger orderFinishTrigger;

    /**
     * Kept alongside the value written into the request body.
     */
    private int deliveryOrderState;

    @Inject
    public EvehicleDeliveryOrderListViewModel(@NonNull Application application) {
        super(application);
        // The data source calls get() on the Lazy only when load runs, so it can be built here
        // even though the field is still unset during construction.
        orderUpdateProvider = new LiveDataProvider.Builder<DateRangeQuery, Object>().setDataSource(
                new LiveDataProvider.DataSource<DateRangeQuery, Object>() {
                    @Override
                    public LiveData<Resource<Object>> load(DateRangeQuery dateRangeQuery) {
                        return deliveryOrderRepositoryProvider.get()
                                .updateOrder(dateRangeQuery.startDate, dateRangeQuery.endDate);
                    }
                }).build();
        orderUpdateTrigger = orderUpdateProvider.createRequestTrigger();

        orderFinishProvider = new LiveDataProvider.Builder<DateRangeQuery, Object>().setDataSource(
                new LiveDataProvider.DataSource<DateRangeQuery, Object>() {
                    @Override
                    public LiveData<Resource<Object>> load(DateRangeQuery dateRangeQuery) {
                        return deliveryOrderRepositoryProvider.get()
                                .finishOrder(dateRangeQuery.startDate, dateRangeQuery.endDate);
                    }
                }).build();
        orderFinishTrigger = orderFinishProvider.createRequestTrigger();
    }

    /**
     * The cast relies on the inherited query being the object built by createRequestBody.
     */
    public void setDeliveryOrderState(int deliveryOrderState) {
        this.deliveryOrderState = deliveryOrderState;
        ((EvehicleDeliveryOrderListRequestBody) query)
                .setDeliveryOrderState(deliveryOrderState);
    }

    public void updateOrder(String startDate, String endDate) {
        // A new DateRangeQuery is built for each call, so back-to-back calls each send their own
        // range.
        orderUpdateTrigger.trigger(new DateRangeQuery(startDate, endDate));
    }

    /**
     * Results arrive wrapped in the ui.common Resource type, not the lib.common Resource that the
     * data source returns.
     */
    public LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<Object>> getUpdateResult() {
        return orderUpdateProvider.getResultLiveData();
    }

    public void finishOrder(String startDate, String endDate) {
        orderFinishTrigger.trigger(new DateRangeQuery(startDate, endDate));
    }

    public LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<Object>> getFinishResult() {
        return orderFinishProvider.getResultLiveData();
    }

    @Override
    protected PagedQuery createRepository() {
        return getRepository();
    }

    protected DeliveryOrderRepository getRepository() {
        return deliveryOrderRepositoryProvider.get();
    }

    @Override
    public Object createQuery() {
        return createRequestBody();
    }

    public EvehicleDeliveryOrderListRequestBody createRequestBody() {
        return new EvehicleDeliveryOrderListRequestBody();
    }
}
