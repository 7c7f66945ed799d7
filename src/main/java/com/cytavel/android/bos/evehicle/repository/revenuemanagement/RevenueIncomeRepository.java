/*
 * Fetches one page of revenue income bills and exposes the reply as LiveData of Resource.
 * queryIncome copies the paging values and the filter fields of a RequestBody into a
 * RevenueIncomeRequest and passes it to the injected EVehicleNetClient. It then maps each
 * CallResult that the client's LiveData emits into a Resource through RequestHelper. query is the
 * PagedQuery entry point and forwards to queryIncome, so paging code can drive it with an untyped
 * body.
 */
package com.cytavel.android.bos.evehicle.repository.revenuemanagement;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.network.RequestHelper;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleLiveDataNetClient;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleNetClient;
import com.cytavel.android.bos.evehicle.model.api.request.revenuemanagement.RevenueIncomeRequest;
import com.cytavel.android.bos.evehicle.model.api.response.revenuemanagement.RevenueBillDetailResponse;
import com.cytavel.android.bos.evehicle.ui.parkpoint.PagedQuery;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.RevenueBillDetailListViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class RevenueIncomeRepository implements PagedQuery {
    /**
     * Set eagerly by the factory when the instance is built, unlike the lazy client fields of the
     * other repositories.
     */
    @Inject
    EVehicleNetClient netClient;

    @Inject
    public RevenueIncomeRepository() {
    }

    public LiveData<Resource<RevenueBillDetailResponse>> queryIncome(RevenueBillDetailListViewModel.RequestBody requestBody, int pageIndex, int pageSize, String cityCode) {
        AppMethodBeat.i(124121);
        RevenueIncomeRequest request = new RevenueIncomeRequest();
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        request.setExpenseType(requestBody.getExpenseType());
        request.setBillTimeRangeId(requestBody.getBillTimeRangeId());
        request.setStartTime(requestBody.getStartTime());
        request.setEndTime(requestBody.getEndTime());
        // Transformations.map observes the client's LiveData only while the returned LiveData has
        // an active observer, and it runs apply on the main thread for each CallResult emitted.
        LiveData<Resource<RevenueBillDetailResponse>> liveData = Transformations.map(this.netClient.<RevenueIncomeRequest, RevenueBillDetailResponse>request(request).asLiveData(), new Function<EVehicleLiveDataNetClient.CallResult<RevenueBillDetailResponse>, Resource<RevenueBillDetailResponse>>() {
            @Override
            public Resource<RevenueBillDetailResponse> apply(EVehicleLiveDataNetClient.CallResult<RevenueBillDetailResponse> callResult) {
                AppMethodBeat.i(124119);
                // Each call result is converted on its own, so a source that emits more than once
                // yields one Resource per emission.
                Resource<RevenueBillDetailResponse> liveData = RequestHelper.toLiveData(callResult);
                AppMethodBeat.o(124119);
                return liveData;
            }
        });
        AppMethodBeat.o(124121);
        return liveData;
    }

    @Override
    public LiveData query(Object requestBody, int pageIndex, int pageSize, String cityCode) {
        AppMethodBeat.i(124122);
        // The body must be a RequestBody. Any other type throws ClassCastException here.
        LiveData queryIncome = queryIncome((RevenueBillDetailListViewModel.RequestBody) requestBody, pageIndex, pageSize, cityCode);
        AppMethodBeat.o(124122);
        return queryIncome;
    }
}
