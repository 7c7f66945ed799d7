/*
 * Drives a paged list of repair orders and handles actions on list items. It supplies
 * BaseEvehicleListViewModel with a RepairOrderListRequestBody query through createQuery and with
 * the repairorder2 repository, as a PagedQuery, through createRepository. Separately, listLoader
 * wraps a data source that calls dealRepairOrder. Confirming the dialog from showMessage fires
 * listData with the order id, and the result is exposed by getResultLiveData2. onItemSelected and
 * openPage start routed screens from the application context. showToast sends its text into
 * keywordLiveData, which getKeyword returns. The repository arrives as a Lazy injected after
 * construction and is first resolved when a request or getRepository needs it.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.repairorder.RepairOrderListRequestBody;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.IRepairItemProvider;
import com.cytavel.android.bos.evehicle.repository.repairorder2.RepairOrderRepository;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.PagedQuery;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.BaseEvehicleListViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.RepairOrderItemCallback;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.HandleRepairOrderArgs;
import com.cytavel.android.bos.evehicle.ui.utils.LiveDataProvider;
import com.cytavel.android.bos.evehicle.ui.utils.RequestTrigger;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.Lazy;
import javax.inject.Inject;

public class EvehicleRepairOrderListViewModel extends BaseEvehicleListViewModel
        implements RepairOrderItemCallback
{
    /**
     * Set by the members injector only after the constructor has returned, so it is null
     * throughout the constructor. It must be set before the first dealRepairOrder trigger or
     * getRepository call.
     */
    @Inject
    Lazy<RepairOrderRepository> repositoryProvider;

    /**
     * Turns a trigger key into a request LiveData through the anonymous data source built in the
     * constructor.
     */
    private final LiveDataProvider listLoader;
    /**
     * Despite its name, this trigger starts the dealRepairOrder request for one order. It is
     * created from listLoader, so both share one result stream.
     */
    private final RequestTrigger listData;
    /**
     * Receives every message passed to showToast. A fragment or activity observes it through
     * getKeyword.
     */
    private MutableLiveData<String> keywordLiveData;

    @Inject
    public EvehicleRepairOrderListViewModel(@NonNull Application application)
    {
        super(application);
        AppMethodBeat.i(129091);
        this.keywordLiveData = new MutableLiveData<>();
        // The data source only captures this view model, so building it here is fine even though
        // repositoryProvider is still null. The field is read later, inside load.
        this.listLoader = new LiveDataProvider.Builder<>()
                .setDataSource(new LiveDataProvider.DataSource()
                {
                    @Override
                    public LiveData load(Object key)
                    {
                        AppMethodBeat.i(129089);
                        // The key is cast to String. The only trigger shown passes an order id
                        // string; a key of any other type would throw ClassCastException.
                        LiveData<com.cytavel.android.bos.evehicle.lib.common.util.Resource<EmptyApiResponse>> data = loadRepairOrder((String) key);
                        AppMethodBeat.o(129089);
                        return data;
                    }

                    public LiveData<com.cytavel.android.bos.evehicle.lib.common.util.Resource<EmptyApiResponse>> loadRepairOrder(String orderId)
                    {
                        AppMethodBeat.i(129088);
                        // Reads the Lazy field at call time, not at construction. The first load
                        // creates the repository, and later loads reuse the same instance.
                        LiveData<com.cytavel.android.bos.evehicle.lib.common.util.Resource<EmptyApiResponse>> data = EvehicleRepairOrderListViewModel.this.repositoryProvider.get().dealRepairOrder(orderId);
                        AppMethodBeat.o(129088);
                        return data;
                    }
                }).build();
        // A trigger bound to listLoader. Each trigger(orderId) call feeds orderId to load and
        // publishes the outcome on listLoader's result LiveData.
        this.listData = this.listLoader.createRequestTrigger();
        AppMethodBeat.o(129091);
    }

    /**
     * Changes the status filter of the current query in place. For example, updateOrderStatus(2)
     * before any query exists returns without effect; afterwards it sets the status on the
     * existing body.
     */
    public void updateOrderStatus(int orderStatus)
    {
        AppMethodBeat.i(129096);
        if (getQuery() == null)
        {
            AppMethodBeat.o(129096);
            return;
        }
        ((RepairOrderListRequestBody)getQuery()).setOrderStatus(orderStatus);
        AppMethodBeat.o(129096);
    }

    @Override
    public Object createQuery()
    {
        AppMethodBeat.i(129100);
        RepairOrderListRequestBody requestBody = createRequestBody();
        AppMethodBeat.o(129100);
        return requestBody;
    }

    /**
     * The Context is cast to Activity, so passing an application or service context throws
     * ClassCastException before any dialog appears.
     */
    @Override
    public void showMessage(Context context, final String orderId)
    {
        AppMethodBeat.i(129097);
        CommonDialog.showConfirmDialog((Activity)context, R.string.business_evehicle_repair_title_dialog_receive_order, new CommonDialog.SimpleCallback()
        {
            @Override
            public void onCallback(Object result)
            {
                AppMethodBeat.i(129090);
                // The callback ignores its result argument and fires the request for the captured
                // orderId, which has to be final to be captured here.
                EvehicleRepairOrderListViewModel.this.listData.trigger(orderId);
                AppMethodBeat.o(129090);
            }
        });
        AppMethodBeat.o(129097);
    }

    @Override
    public void onItemSelected(IRepairItemProvider provider)
    {
        AppMethodBeat.i(129098);
        // Only the order id, bike number and renting flag come from the item; the second and third
        // arguments are passed as null.
        HandleRepairOrderArgs handleArgs = new HandleRepairOrderArgs(provider.getFixOrderId(), null, null, provider.getBikeNo(), provider.isRenting());
        // The route is started from the Application context, so FLAG_ACTIVITY_NEW_TASK is
        // required; Android refuses to start an activity from a non-Activity context without it.
        HelloRouter.buildRequest(getApplication(), "/rent/repair/handle").putExtra("extra_handle_repair_order_args", handleArgs).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).start();
        AppMethodBeat.o(129098);
    }

    public MutableLiveData<String> getKeyword()
    {
        return this.keywordLiveData;
    }

    /**
     * Shows no toast itself. It sends the message to keywordLiveData, and because setValue is used
     * it must be called on the main thread.
     */
    @Override
    public void showToast(String message)
    {
        AppMethodBeat.i(129094);
        this.keywordLiveData.setValue(message);
        AppMethodBeat.o(129094);
    }

    /**
     * Returns listLoader's result stream as a raw LiveData. It carries the outcome of each
     * dealRepairOrder request fired by showMessage.
     */
    public LiveData<Resource<EmptyApiResponse>> getResultLiveData2()
    {
        AppMethodBeat.i(129092);
        LiveData liveData = this.listLoader.getResultLiveData();
        AppMethodBeat.o(129092);
        return liveData;
    }

    @Override
    public void openPage(String bikeNo)
    {
        AppMethodBeat.i(129099);
        HelloRouter.buildRequest(getApplication(), "/rent/find/detail").putExtra("extra_bike_no", bikeNo).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).start();
        AppMethodBeat.o(129099);
    }

    /**
     * The first call makes the Lazy create the repository; later calls get that same instance back
     * from the DoubleCheck wrapper the factory installs.
     */
    protected RepairOrderRepository getRepository()
    {
        AppMethodBeat.i(129093);
        RepairOrderRepository repository = this.repositoryProvider.get();
        AppMethodBeat.o(129093);
        return repository;
    }

    /**
     * The repairorder2 repository is handed to the base class as a PagedQuery, so it serves both
     * the paged list and the dealRepairOrder calls.
     */
    @Override
    protected PagedQuery createRepository()
    {
        AppMethodBeat.i(129101);
        RepairOrderRepository repository = getRepository();
        AppMethodBeat.o(129101);
        return repository;
    }

    /**
     * Returns a new, empty request body on every call. Status filters set by updateOrderStatus
     * apply only to the body already held as the query.
     */
    public RepairOrderListRequestBody createRequestBody()
    {
        AppMethodBeat.i(129095);
        RepairOrderListRequestBody requestBody = new RepairOrderListRequestBody();
        AppMethodBeat.o(129095);
        return requestBody;
    }
}
