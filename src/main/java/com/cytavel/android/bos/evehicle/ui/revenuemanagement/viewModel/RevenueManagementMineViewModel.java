/*
 * Loads MineTabs data on demand. refresh() posts to refreshTrigger, and tabs, built with
 * Transformations.switchMap, answers each trigger by calling the repository's queryMineTabs with
 * accountId, then follows the newest result. No query runs until refresh() is called and tabs has
 * an active observer. accountId is read once, in the constructor, from
 * EvehicleUtils.getLastCityCode and is never updated.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.google.common.base.Optional;
import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.MineTabs;
import com.cytavel.android.bos.evehicle.repository.revenuemanagement.RevenueRepository;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class RevenueManagementMineViewModel extends AndroidViewModel {
    private String accountId;
    private final MutableLiveData<Optional> refreshTrigger;
    @Inject
    RevenueRepository revenueRepository;
    public final LiveData<Resource<MineTabs>> tabs;

    @Inject
    public RevenueManagementMineViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(127701);
        this.accountId = EvehicleUtils.getLastCityCode(getApplication());
        this.refreshTrigger = new SingleLiveEvent<>();
        // The function runs only when the trigger emits. By then injectMineModel has already set
        // revenueRepository, so the constructor never reads that field while it is still null.
        this.tabs = Transformations.switchMap(this.refreshTrigger, new Function() {
            public LiveData<Resource<MineTabs>> queryTabs(Optional optional) {
                AppMethodBeat.i(127698);
                LiveData<Resource<MineTabs>> dataLiveData = RevenueManagementMineViewModel.this.revenueRepository.queryMineTabs(RevenueManagementMineViewModel.this.accountId);
                AppMethodBeat.o(127698);
                return dataLiveData;
            }

            @Override
            public Object apply(Object input) {
                AppMethodBeat.i(127699);
                LiveData<Resource<MineTabs>> tabs = queryTabs((Optional) input);
                AppMethodBeat.o(127699);
                return tabs;
            }
        });
        AppMethodBeat.o(127701);
    }


    public void refresh() {
        AppMethodBeat.i(127700);
        // postValue lets refresh() be called from any thread, and several posts before the main
        // thread handles them merge into one query. The absent Optional payload is ignored by
        // queryTabs; it only fires the switch.
        this.refreshTrigger.postValue(Optional.absent());
        AppMethodBeat.o(127700);
    }
}
