/*
 * Supplies the paged dun-order list: createRepository gives the base list view model the injected
 * DunOrderRepository, and createQuery gives it a fresh DunOrderListRequestBody, which
 * setOrderStatus2 later fills with the status filter.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.model.api.request.taskorder.recover.DunOrderListRequestBody;
import com.cytavel.android.bos.evehicle.repository.storage.DunOrderRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.PagedQuery;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.BaseEvehicleListViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class EvehicleDunBikeOrderListViewModel extends BaseEvehicleListViewModel {
    @Inject
    DunOrderRepository orderRepository;
    private DunOrderListRequestBody requestBody;

    @Inject
    public EvehicleDunBikeOrderListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Works on whatever createQuery produced; if no query exists yet, the status is not kept
     * anywhere and is lost.
     */
    public void setOrderStatus2(int status) {
        AppMethodBeat.i(128730);
        if (getQuery() == null) {
            AppMethodBeat.o(128730);
            return;
        }
        ((DunOrderListRequestBody) getQuery()).setOrderStatus(status);
        AppMethodBeat.o(128730);
    }

    @Override
    protected PagedQuery createRepository() {
        AppMethodBeat.i(128733);
        DunOrderRepository orderRepository = getOrderRepository();
        AppMethodBeat.o(128733);
        return orderRepository;
    }

    @Override
    public Object createQuery() {
        AppMethodBeat.i(128732);
        DunOrderListRequestBody newRequestBody = newRequestBody();
        AppMethodBeat.o(128732);
        return newRequestBody;
    }

    /**
     * createRepository goes through this accessor, so a subclass overriding it changes the
     * repository the list uses.
     */
    protected DunOrderRepository getOrderRepository() {
        return this.orderRepository;
    }

    /**
     * Each call replaces requestBody with a new empty body, so the field tracks only the most
     * recent query, and a status set on an older body is not carried over.
     */
    public DunOrderListRequestBody newRequestBody() {
        AppMethodBeat.i(128731);
        this.requestBody = new DunOrderListRequestBody();
        DunOrderListRequestBody dunOrderListRequestBody = this.requestBody;
        AppMethodBeat.o(128731);
        return dunOrderListRequestBody;
    }
}
