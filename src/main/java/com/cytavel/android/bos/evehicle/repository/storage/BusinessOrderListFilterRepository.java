/*
 * Fetches business order lists as LiveData of Resource, either by filter or by fuzzy search. Each
 * call returns a fresh MutableLiveData at once and fills it later from a network callback.
 * fetchOrderListFilter sets page, size, city code and body on the one injected
 * OrderListFilterCommand, installs a callback that maps each outcome to a Resource state, and
 * executes it. query wraps fetchOrderListFilter for PagedQuery callers. fetchFurrySearch builds an
 * OrderListFurrySearchRequest from the caller's query and runs it through an ApiCallback. Every
 * filter call re-sets the same command instance before executing it.
 */
package com.cytavel.android.bos.evehicle.repository.storage;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.command.OrderListFilterCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.OrderListFilterRequestBody;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.OrderListFurrySearchRequest;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BusinessEvehicleOrderListFilterData;
import com.cytavel.android.bos.evehicle.ui.parkpoint.PagedQuery;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.Lazy;

import javax.inject.Inject;

public class BusinessOrderListFilterRepository implements PagedQuery {

    /**
     * One command instance is shared by every fetchOrderListFilter call on this repository, so its
     * setters and callback must all be applied again before each execute.
     */
    @Inject
    OrderListFilterCommand businessOrderListFilterTask;

    @Inject
    Lazy<CommonComponents> httpClient;

    @Inject
    public BusinessOrderListFilterRepository() {
    }

    public LiveData<Resource<BusinessEvehicleOrderListFilterData>> fetchOrderListFilter(OrderListFilterRequestBody requestBody,
                                                                                        int pageIndex,
                                                                                        int pageSize,
                                                                                        String tabCityCode) {
        AppMethodBeat.i(124180);
        final MutableLiveData<Resource<BusinessEvehicleOrderListFilterData>> liveData = new MutableLiveData<>();
        // Observers first get loading with no data. postValue hands the value to the main thread
        // later, so it works off the main thread. If the callback posts success before that
        // hand-off runs, LiveData keeps only the latest pending value and observers may never see
        // loading.
        liveData.postValue(Resource.<BusinessEvehicleOrderListFilterData>loading(null));

        // All four setters and the callback must come before execute at the end. Executing earlier
        // would run with whatever the previous call left on the shared command.
        businessOrderListFilterTask.setPageIndex(pageIndex);
        businessOrderListFilterTask.setPageSize(pageSize);
        businessOrderListFilterTask.setTabCityCode(tabCityCode);
        businessOrderListFilterTask.setRequestBody(requestBody);
        // onDataLoaded becomes success(data), onCanceled becomes an error with an empty message
        // and no data, and onFailed becomes an error carrying the server message. The failure code
        // is dropped.
        businessOrderListFilterTask.setCallback(new OrderListFilterCommand.OrderListFilterCallback() {
            @Override
            public void onDataLoaded(BusinessEvehicleOrderListFilterData data) {
                AppMethodBeat.i(124174);
                liveData.postValue(Resource.success(data));
                AppMethodBeat.o(124174);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(124175);
                liveData.postValue(Resource.<BusinessEvehicleOrderListFilterData>errorWithoutData(""));
                AppMethodBeat.o(124175);
            }

            @Override
            public void onFailed(int code, String message) {
                AppMethodBeat.i(124176);
                // The message is passed through unchanged, so a null message stays null. The
                // search callback below turns null into "" instead.
                liveData.postValue(Resource.<BusinessEvehicleOrderListFilterData>errorWithoutData(message));
                AppMethodBeat.o(124176);
            }
        });

        businessOrderListFilterTask.execute();
        AppMethodBeat.o(124180);
        return liveData;
    }

    @Override
    public LiveData query(Object requestBody, int pageIndex, int pageSize, String tabCityCode) {
        AppMethodBeat.i(124182);
        LiveData<Resource<BusinessEvehicleOrderListFilterData>> data = fetchOrderListFilter((OrderListFilterRequestBody) requestBody,
                pageIndex, pageSize, tabCityCode);
        AppMethodBeat.o(124182);
        return data;
    }

    public LiveData<Resource<BusinessEvehicleOrderListFilterData>> fetchFurrySearch(String tabCityCode, OrderListFurrySearchRequest.Query query) {
        AppMethodBeat.i(124181);
        final MutableLiveData<Resource<BusinessEvehicleOrderListFilterData>> liveData = new MutableLiveData<>();
        // setValue, unlike the postValue above, updates the value immediately. LiveData only
        // allows it on the main thread, so this method must be called from there.
        liveData.setValue(Resource.<BusinessEvehicleOrderListFilterData>loading(null));

        // The query builds a new request on each call, and the tab city code is set on that
        // request rather than on the query.
        OrderListFurrySearchRequest request = query.build();
        request.setTabCityCode(tabCityCode);

        // onDataLoaded is not an interface method; it is a helper reached only through
        // onApiSuccess. onApiSuccess casts the untyped result, so a result of another type throws
        // ClassCastException.
        request.buildCmd(false, new ApiCallback() {
            public void onDataLoaded(BusinessEvehicleOrderListFilterData data) {
                AppMethodBeat.i(124177);
                liveData.postValue(Resource.success(data));
                AppMethodBeat.o(124177);
            }

            @Override
            public void onApiSuccess(Object o) {
                AppMethodBeat.i(124179);
                onDataLoaded((BusinessEvehicleOrderListFilterData) o);
                AppMethodBeat.o(124179);
            }

            // A cancelled search posts nothing, so the LiveData stays at loading(null).
            @Override
            public void onCanceled() {
            }

            @Override
            public void onFailed(int code, String message) {
                AppMethodBeat.i(124178);
                // TextUtils.isEmpty is true for both null and "", so either one is sent as "". Any
                // other message is kept as it is.
                liveData.postValue(Resource.<BusinessEvehicleOrderListFilterData>errorWithMessage(null, TextUtils.isEmpty(message)? "" : message));
                AppMethodBeat.o(124178);
            }
        }).execute();

        AppMethodBeat.o(124181);
        return liveData;
    }
}
