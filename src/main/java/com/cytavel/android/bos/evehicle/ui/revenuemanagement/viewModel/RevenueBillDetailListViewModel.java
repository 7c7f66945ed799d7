/*
 * Supplies the repository and the query object that the paged list base class uses for revenue
 * bill details. createRepository hands over the lazily injected RevenueIncomeRepository as the
 * PagedQuery, and createQuery hands over an empty RequestBody for the caller to fill.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.repository.revenuemanagement.RevenueIncomeRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.PagedQuery;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.BaseEvehicleListViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

import lombok.Data;

public class RevenueBillDetailListViewModel extends BaseEvehicleListViewModel {

    @Inject
    dagger.Lazy<RevenueIncomeRepository> repositoryProvider;

    @Inject
    public RevenueBillDetailListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected PagedQuery createRepository() {
        AppMethodBeat.i(127670);
        RevenueIncomeRepository repository = getRepository();
        AppMethodBeat.o(127670);
        return repository;
    }

    @Override
    public RevenueBillDetailListViewModel.RequestBody createQuery() {
        AppMethodBeat.i(127669);
        RequestBody requestBody = newRequestBody();
        AppMethodBeat.o(127669);
        return requestBody;
    }

    protected RevenueIncomeRepository getRepository() {
        AppMethodBeat.i(127667);
        // Lazy get() builds the repository on the first call and returns that same instance
        // afterwards, so every createRepository call shares one repository.
        RevenueIncomeRepository repository = repositoryProvider.get();
        AppMethodBeat.o(127667);
        return repository;
    }

    public RequestBody newRequestBody() {
        AppMethodBeat.i(127668);
        RequestBody requestBody = new RequestBody();
        AppMethodBeat.o(127668);
        return requestBody;
    }

    @Data
    public static class RequestBody {
        private int expenseType;
        private String billTimeRangeId;
        private String startTime;
        private String endTime;
    }
}
