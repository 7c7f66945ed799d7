/*
 * Loads one unconfirmed revenue detail and confirms a bill, each through the revenue repository.
 * setDetailId feeds detailId, whose switchMap queries the detail using the stored userId and that
 * id. setTimeRangeId feeds timeRangeId, whose switchMap asks the repository to confirm the bill
 * for that range. Each request runs only after its setter has been called and getDetail or
 * getAction is being observed.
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
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.RevenueAccountDetail;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.RevenueUnconfirmDetailBean;
import com.cytavel.android.bos.evehicle.repository.revenuemanagement.RevenueRepository;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EVehicleRevenueManagementUnconfirmDetailViewModel extends AndroidViewModel {

    /**
     * Injected into the field after construction; Lazy creates the repository on the first get()
     * and reuses it after that.
     */
    @Inject
    dagger.Lazy<RevenueRepository> repositoryProvider;

    private List<RevenueAccountDetail> accountDetails = new ArrayList<>();
    private LiveData<Resource<RevenueUnconfirmDetailBean>> detail;

    private LiveData<Resource<Object>> action;

    private MutableLiveData<String> detailId = new MutableLiveData<>();

    private MutableLiveData<String> timeRangeId = new MutableLiveData<>();

    private String userId;

    @Inject
    public EVehicleRevenueManagementUnconfirmDetailViewModel(@NonNull Application application) {
        super(application);
        // The switchMap functions run only when a value arrives while the result is observed,
        // which is after construction, so userId and the injected repositoryProvider are both in
        // place by then.
        detail = Transformations.switchMap(detailId, new Function<String, LiveData<Resource<RevenueUnconfirmDetailBean>>>() {
            @Override
            public LiveData<Resource<RevenueUnconfirmDetailBean>> apply(String input) {
                AppMethodBeat.i(127645);
                LiveData<Resource<RevenueUnconfirmDetailBean>> liveData = repositoryProvider.get().queryRevenueDetail(userId, input);
                AppMethodBeat.o(127645);
                return liveData;
            }
        });

        action = Transformations.switchMap(timeRangeId, new Function<String, LiveData<Resource<Object>>>() {
            @Override
            public LiveData<Resource<Object>> apply(String input) {
                AppMethodBeat.i(127647);
                // Calling setTimeRangeId again, even with the same id, calls confirmBill again,
                // and action then follows only the newest request.
                LiveData<Resource<Object>> liveData = repositoryProvider.get().confirmBill(input);
                AppMethodBeat.o(127647);
                return liveData;
            }
        });

        // Read once here, so this instance does not see a later change to the value EvehicleUtils
        // returns.
        userId = EvehicleUtils.getLastCityCode(getApplication());
    }

    /**
     * Both setters use setValue, so they must be called on the main thread.
     */
    public void setDetailId(String detailId) {
        AppMethodBeat.i(127650);
        this.detailId.setValue(detailId);
        AppMethodBeat.o(127650);
    }

    public LiveData<Resource<RevenueUnconfirmDetailBean>> getDetail() {
        return detail;
    }

    public void setTimeRangeId(String timeRangeId) {
        AppMethodBeat.i(127651);
        this.timeRangeId.setValue(timeRangeId);
        AppMethodBeat.o(127651);
    }

    public LiveData<Resource<Object>> getAction() {
        return action;
    }
}
