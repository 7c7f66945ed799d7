/*
 * Loads one page of dun orders as LiveData for a paged list. fetchDunOrderList sets page index,
 * size, body and city code on the one injected DunOrderListCommand, installs a callback that turns
 * each outcome into a Resource, and executes it. query casts an untyped body for PagedQuery
 * callers. The success-then-loading status pairing here is the reverse of
 * BusinessOrderListFilterRepository's loading-then-success pairing.
 */
package com.cytavel.android.bos.evehicle.repository.storage;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.command.DunOrderListCommand;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.recover.DunOrderListRequestBody;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.recover.DunOrderListData;
import com.cytavel.android.bos.evehicle.ui.parkpoint.PagedQuery;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class DunOrderRepository implements PagedQuery {

    /**
     * One command per repository is shared by all calls and re-configured on each one.
     */
    @Inject
    DunOrderListCommand dunOrderListTask;

    @Inject
    public DunOrderRepository() {
    }

    /**
     * Returns at once and the result arrives later. postValue lets this run off the main thread.
     * As the module's other lists, it posts success(null) first (the list shows loading) and the
     * answer as loading(data), the status the list reads its rows under.
     */
    public LiveData<Resource<DunOrderListData>> fetchDunOrderList(DunOrderListRequestBody requestBody,
                                                                  int pageIndex,
                                                                  int pageSize,
                                                                  String tabCityCode) {
        AppMethodBeat.i(124168);
        final MutableLiveData<Resource<DunOrderListData>> liveData = new MutableLiveData<>();
        liveData.postValue(Resource.<DunOrderListData>success(null));

        // Setters and callback must all run before execute; otherwise the command runs with the
        // previous call's page or body.
        dunOrderListTask.setPageIndex(pageIndex);
        dunOrderListTask.setPageSize(pageSize);
        dunOrderListTask.setRequestBody(requestBody);
        dunOrderListTask.setTabCityCode(tabCityCode);
        dunOrderListTask.setCallback(new DunOrderListCommand.DunOrderListCallback() {
            @Override
            public void onDataLoaded(DunOrderListData data) {
                AppMethodBeat.i(124165);
                // Using postValue means the callback may come on a worker thread or on the main
                // thread.
                liveData.postValue(Resource.loading(data));
                AppMethodBeat.o(124165);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(124166);
                // Cancellation posts an error with an empty message and no data, so observers
                // cannot tell it from a failure that had an empty message.
                liveData.postValue(Resource.<DunOrderListData>errorWithoutData(""));
                AppMethodBeat.o(124166);
            }

            @Override
            public void onFailed(int code, String message) {
                AppMethodBeat.i(124167);
                // The failure code is dropped, and the message goes through unchanged, including
                // null.
                liveData.postValue(Resource.<DunOrderListData>errorWithoutData(message));
                AppMethodBeat.o(124167);
            }
        });

        dunOrderListTask.execute();
        AppMethodBeat.o(124168);
        return liveData;
    }

    @Override
    public LiveData query(Object requestBody, int pageIndex, int pageSize, String tabCityCode) {
        AppMethodBeat.i(124169);
        // The cast throws ClassCastException for any body that is not a DunOrderListRequestBody.
        LiveData<Resource<DunOrderListData>> data = fetchDunOrderList((DunOrderListRequestBody) requestBody,
                pageIndex, pageSize, tabCityCode);
        AppMethodBeat.o(124169);
        return data;
    }
}
