/*
 * Order-list view model whose query is an OrderListFilterRequestBody and whose repository comes
 * from an injected lazy provider. The repository is resolved when a page loads, not while the
 * superclass constructor calls createQuery before injection.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.common.collect.Lists;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.OrderListFilterRequestBody;
import com.cytavel.android.bos.evehicle.repository.storage.BusinessOrderListFilterRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.PagedQuery;

import java.util.ArrayList;

import javax.inject.Inject;

public class BaseParkPointOrderListViewModel extends BaseEvehicleListViewModel {

    @Inject
    public BaseParkPointOrderListViewModel(@NonNull Application application) {
        super(application);
    }

    @Inject
    dagger.Lazy<BusinessOrderListFilterRepository> repositoryProvider;

    public void setOrderStatus(String orderStatus) {
        // Edits the shared query in place, so the filter applies from the next refresh or
        // loadMore. A null or empty status gives an empty list; any other becomes a one-element
        // list.
        OrderListFilterRequestBody query = (OrderListFilterRequestBody) getQuery();
        query.setOrderStatusList(TextUtils.isEmpty(orderStatus) ? new ArrayList<String>() : Lists.newArrayList(new String[]{orderStatus}));
    }

    @Override
    protected PagedQuery createRepository() {
        return obtainRepository();
    }

    @Override
    public Object createQuery() {
        return createFilterRequest();
    }

    protected BusinessOrderListFilterRepository obtainRepository() {
        return repositoryProvider.get();
    }

    public OrderListFilterRequestBody createFilterRequest() {
        return new OrderListFilterRequestBody();
    }

}
