/*
 * Loads receive-car order lists for a screen and holds a remark text. requestOrderList pushes a
 * type into queryInput, and switchMap turns it into a repository call. That call is
 * loadOrdersByDepot while pendingOnly is true and loadOrdersByStore otherwise, and pendingOnly
 * starts out true.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.viewmodel.BaseViewModel;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReceiveCarOrderBean;
import com.cytavel.android.bos.evehicle.repository.order.impl.ReceiveCarRepository;

import javax.inject.Inject;

/**
 * 描述：收车单
 */

public class StorageReceiveCarOrderListViewModel extends BaseViewModel {

    @Inject
    dagger.Lazy<ReceiveCarRepository> orderListRepositoryProvider;

    private MutableLiveData<String> queryInput = new MutableLiveData<>();
    private LiveData<Resource<ReceiveCarOrderBean>> orderListResult;

    private MutableLiveData<String> remarkInput;

    private boolean pendingOnly = true;

    @Inject
    public StorageReceiveCarOrderListViewModel(@NonNull Application application) {
        super(application);
        this.orderListResult = Transformations
            .switchMap(queryInput, new Function<String, LiveData<Resource<ReceiveCarOrderBean>>>() {
                @Override
                public LiveData<Resource<ReceiveCarOrderBean>> apply(String input) {
                    // pendingOnly is read when a request fires, not when it is set. setPendingOnly
                    // must therefore come before requestOrderList, and changing it alone reloads
                    // nothing. The repository is fetched here, after field injection.
                    return pendingOnly ? orderListRepositoryProvider.get().loadOrdersByDepot(input) :
                        orderListRepositoryProvider.get().loadOrdersByStore(input);
                }
            });
        this.remarkInput = new MutableLiveData<>();
    }

    public StorageReceiveCarOrderListViewModel setPendingOnly(boolean pendingOnly) {
        this.pendingOnly = pendingOnly;
        return this;
    }

    public void requestOrderList(String type) {
        queryInput.setValue(type);
    }

    public LiveData<Resource<ReceiveCarOrderBean>> getOrderListResult() {
        return orderListResult;
    }

    /**
     * A plain holder whose setValue needs the main thread. getRemarkInput exposes this same
     * MutableLiveData, so observers and writers share one instance.
     */
    public void setRemarkInput(String remark) {
        remarkInput.setValue(remark);
    }

    public MutableLiveData<String> getRemarkInput() {
        return remarkInput;
    }

}
