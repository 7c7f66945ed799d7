/*
 * Holds the state of the repair order search result screen and acts as the row callback of its
 * list. Two input LiveData objects feed switchMap chains. Posting a SearchQuery starts a paged
 * repository search. Posting an order id from the confirm dialog starts
 * repository.cancelRepairOrder. The screen observes searchResult, receiveResult and dialogMessage,
 * and the navigation callbacks start routes from the application context.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.search;

import android.app.Activity;
import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.repairorder.SearchRepairOrderResponse;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.IRepairItemProvider;
import com.cytavel.android.bos.evehicle.repository.taskorder.repair.RepairOrderSearchRepository;
import com.cytavel.android.bos.evehicle.repository.repairorder.RepairOrderRepository;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.RepairOrderItemCallback;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.HandleRepairOrderArgs;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RepairSearchViewModel extends AndroidViewModel implements RepairOrderItemCallback {

    /**
     * Assigned last in the constructor. This works because the switchMap functions read it only
     * when a value is posted, and nothing can be posted before construction ends.
     */
    private final RepairOrderSearchRepository repository;
    private MutableLiveData<SearchQuery> searchQuery;
    private MutableLiveData<String> receiveOrderTrigger;
    private MutableLiveData<String> dialogMessage;
    private LiveData<Resource<SearchRepairOrderResponse>> searchResult;
    private LiveData<Resource<EmptyApiResponse>> receiveResult;

    public RepairSearchViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(129015);
        searchQuery = new SingleLiveEvent<>();
        receiveOrderTrigger = new SingleLiveEvent<>();
        dialogMessage = new SingleLiveEvent<>();
        // switchMap drops the previous search source whenever a new query arrives, so a slower
        // earlier page request stops reaching the observer once a newer query is posted.
        searchResult = Transformations.switchMap(searchQuery, new Function() {
            public LiveData<Resource<SearchRepairOrderResponse>> apply(SearchQuery query) {
                AppMethodBeat.i(129010);
                LiveData<Resource<SearchRepairOrderResponse>> liveData =
                        RepairSearchViewModel.this.repository.searchRepairOrders(query.bikeNo, query.pageIndex, 20);
                AppMethodBeat.o(129010);
                return liveData;
            }

            // The raw Function interface calls this untyped apply, which casts the input and
            // forwards it to the typed overload above.
            @Override
            public Object apply(Object input) {
                AppMethodBeat.i(129011);
                LiveData<Resource<SearchRepairOrderResponse>> liveData = apply((SearchQuery) input);
                AppMethodBeat.o(129011);
                return liveData;
            }
        });
        // Uses the same switchMap pattern for the order action: each posted order id starts one
        // repository.cancelRepairOrder call, and that call's states appear on receiveResult.
        receiveResult = Transformations.switchMap(receiveOrderTrigger,
                new Function() {
                    public LiveData<Resource<EmptyApiResponse>> apply(String orderId) {
                        AppMethodBeat.i(129012);
                        LiveData<Resource<EmptyApiResponse>> liveData =
                                RepairSearchViewModel.this.repository.cancelRepairOrder(orderId);
                        AppMethodBeat.o(129012);
                        return liveData;
                    }

                    @Override
                    public Object apply(Object input) {
                        AppMethodBeat.i(129013);
                        LiveData<Resource<EmptyApiResponse>> liveData = apply((String) input);
                        AppMethodBeat.o(129013);
                        return liveData;
                    }
                });
        repository = new RepairOrderRepository();
        AppMethodBeat.o(129015);
    }

    /**
     * postValue allows calls from any thread. LiveData keeps only the latest pending value, so two
     * posts made before the main thread runs deliver only the second query.
     */
    public void searchRepairOrders(String bikeNo, int pageIndex) {
        AppMethodBeat.i(129016);
        searchQuery.postValue(new SearchQuery(bikeNo, pageIndex));
        AppMethodBeat.o(129016);
    }

    @Override
    public void showMessage(Context context, final String orderId) {
        AppMethodBeat.i(129018);
        CommonDialog.showConfirmDialog(
                (Activity) context, R.string.business_evehicle_repair_title_dialog_receive_order, new CommonDialog.SimpleCallback() {
                    @Override
                    public void onCallback(Object o) {
                        AppMethodBeat.i(129014);
                        receiveOrderTrigger.postValue(orderId);
                        AppMethodBeat.o(129014);
                    }
                });
        AppMethodBeat.o(129018);
    }

    public LiveData<Resource<SearchRepairOrderResponse>> getSearchResult() {
        return searchResult;
    }

    public LiveData<Resource<EmptyApiResponse>> getReceiveResult() {
        return receiveResult;
    }

    /**
     * Returned as mutable; the screen observes it and shows each message in a call dialog.
     */
    public MutableLiveData<String> getDialogMessage() {
        return dialogMessage;
    }

    @Override
    public void showToast(String message) {
        AppMethodBeat.i(129017);
        dialogMessage.postValue(message);
        AppMethodBeat.o(129017);
    }

    @Override
    public void onItemSelected(IRepairItemProvider item) {
        AppMethodBeat.i(129019);
        // Passes the fix order id, the bike number and the renting flag, with null for the second
        // and third arguments.
        HandleRepairOrderArgs args = new HandleRepairOrderArgs(item.getFixOrderId(), null,
                null, item.getBikeNo(), item.isRenting());
        // The request is built from the application context, which has no task of its own, so
        // FLAG_ACTIVITY_NEW_TASK is added before starting.
        HelloRouter.buildRequest(getApplication(), "/rent/repair/handle")
                .putExtra("extra_handle_repair_order_args", args)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
        AppMethodBeat.o(129019);
    }

    @Override
    public void openPage(String bikeNo) {
        AppMethodBeat.i(129020);
        // Same pattern as onItemSelected: the application context needs FLAG_ACTIVITY_NEW_TASK.
        HelloRouter.buildRequest(getApplication(), "/rent/find/detail")
                .putExtra("extra_bike_no", bikeNo)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
        AppMethodBeat.o(129020);
    }

    /**
     * A value posted to searchQuery; the outer class reads its private fields directly when it
     * builds the repository call.
     */
    public static class SearchQuery {
        private String bikeNo;
        private int pageIndex;

        public SearchQuery(String bikeNo, int pageIndex) {
            this.bikeNo = bikeNo;
            this.pageIndex = pageIndex;
        }
    }
}
