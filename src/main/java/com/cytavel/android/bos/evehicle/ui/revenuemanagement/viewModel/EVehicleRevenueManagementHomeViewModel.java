/*
 * Backs the revenue management home screen: it loads a bill count through the revenue repository
 * and opens related screens through the router. refresh puts the city code from EvehicleUtils into
 * trigger, and the switchMap on trigger turns that code into the repository's queryBillCount
 * LiveData, which getResult exposes. No query runs until refresh has been called and getResult has
 * an active observer. The open methods start routes from the application context rather than an
 * Activity, which is why each adds FLAG_ACTIVITY_NEW_TASK.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.repository.revenuemanagement.RevenueRepository;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class EVehicleRevenueManagementHomeViewModel extends AndroidViewModel {

    /**
     * Filled by field injection after the constructor runs; Lazy builds the repository on the
     * first get() and returns that same instance afterwards.
     */
    @Inject
    dagger.Lazy<RevenueRepository> repositoryProvider;

    private MutableLiveData<String> trigger = new MutableLiveData<>();

    /**
     * Each value of trigger calls apply again, even the same code twice, and result switches to
     * the new repository LiveData and stops following the previous one.
     */
    private LiveData<Resource<Integer>> result = Transformations.switchMap(trigger, new Function<String, LiveData<Resource<Integer>>>() {

        @Override
        public LiveData<Resource<Integer>> apply(String s) {
            AppMethodBeat.i(127633);
            LiveData<Resource<Integer>> liveData = repositoryProvider.get().queryBillCount(s);
            AppMethodBeat.o(127633);
            return liveData;
        }
    });

    @Inject
    public EVehicleRevenueManagementHomeViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<Integer>> getResult() {
        return result;
    }

    public void refresh() {
        AppMethodBeat.i(127635);
        // setValue must run on the main thread and throws if called from a worker thread.
        trigger.setValue(EvehicleUtils.getLastCityCode(getApplication()));
        AppMethodBeat.o(127635);
    }

    public void openUnconfirmed() {
        AppMethodBeat.i(127636);
        HelloRouter.buildRequest(getApplication(), "/ebrevenue/management/unconfirmed")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
        AppMethodBeat.o(127636);
    }

    public void openIncome() {
        AppMethodBeat.i(127637);
        HelloRouter.buildRequest(getApplication(), "/ebdelivery/order/revenue/manage/income")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
        AppMethodBeat.o(127637);
    }

    public void openSpend() {
        AppMethodBeat.i(127638);
        HelloRouter.buildRequest(getApplication(), "/ebdelivery/order/revenue/manage/spend")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
        AppMethodBeat.o(127638);
    }

    public void onHelpClick() {
        AppMethodBeat.i(127639);
        ToastMaster.showToast("help clicked");
        AppMethodBeat.o(127639);
    }

    public void openMine() {
        AppMethodBeat.i(127640);
        HelloRouter.buildRequest(getApplication(), "/ebrevenue/management/mine")
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .start();
        AppMethodBeat.o(127640);
    }
}
