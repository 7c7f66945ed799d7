/*
 * Loads the list of unconfirmed bills for the current city code and keeps a bill list for the
 * screen to read back. refresh puts the code from EvehicleUtils into trigger, and the switchMap
 * turns it into the repository's queryBillsList LiveData, which getResult exposes.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.RevenueUnconfirmBean;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.RevenueUnconfrimBill;
import com.cytavel.android.bos.evehicle.repository.revenuemanagement.RevenueRepository;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EVehicleRevenueManagementUnconfirmViewModel extends AndroidViewModel {

    @Inject
    dagger.Lazy<RevenueRepository> repositoryProvider;

    /**
     * Starts empty and is replaced by setBills, not copied, so getBills returns the very list the
     * caller passed in, including null.
     */
    private List<RevenueUnconfrimBill> bills = new ArrayList<>();

    private MutableLiveData<String> trigger = new MutableLiveData<>();

    /**
     * Each trigger value, even a repeated one, runs a new query, and result stops following the
     * previous query's LiveData.
     */
    private LiveData<Resource<RevenueUnconfirmBean>> result = Transformations.switchMap(trigger, new Function<String, LiveData<Resource<RevenueUnconfirmBean>>>() {
        @Override
        public LiveData<Resource<RevenueUnconfirmBean>> apply(String input) {
            AppMethodBeat.i(127657);
            LiveData<Resource<RevenueUnconfirmBean>> liveData = repositoryProvider.get().queryBillsList(input);
            AppMethodBeat.o(127657);
            return liveData;
        }
    });

    @Inject
    public EVehicleRevenueManagementUnconfirmViewModel(@NonNull Application application) {
        super(application);
    }

    public void setBills(List<RevenueUnconfrimBill> bills) {
        this.bills = bills;
    }

    public LiveData<Resource<RevenueUnconfirmBean>> getResult() {
        return result;
    }

    public void refresh() {
        AppMethodBeat.i(127659);
        // Uses setValue, so call it only on the main thread.
        trigger.setValue(EvehicleUtils.getLastCityCode(getApplication()));
        AppMethodBeat.o(127659);
    }

    public List<RevenueUnconfrimBill> getBills() {
        return bills;
    }
}
