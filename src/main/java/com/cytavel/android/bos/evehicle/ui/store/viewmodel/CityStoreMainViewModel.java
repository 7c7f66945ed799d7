/*
 * Loads the store list for the current city on demand. refresh pushes a value into refreshTrigger,
 * and the switchMap turns it into a StoreRepository query whose LiveData getStoreList exposes.
 */
package com.cytavel.android.bos.evehicle.ui.store.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.StoreInfo;
import com.cytavel.android.bos.evehicle.repository.y.StoreRepository;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import dagger.Lazy;

import javax.inject.Inject;

public class CityStoreMainViewModel
        extends AndroidViewModel
{
    /**
     * Field-injected, so it is null until injection. It is read only inside apply, which runs
     * after a refresh.
     */
    @Inject
    Lazy<StoreRepository> repositoryProvider;
    private MutableLiveData<Boolean> refreshTrigger = new MutableLiveData();
    private LiveData<Resource<List<StoreInfo>>> storeList;

    @Inject
    public CityStoreMainViewModel(Application paramApplication)
    {
        super(paramApplication);
        AppMethodBeat.i(128095);
        storeList = Transformations.switchMap(refreshTrigger, new Function<Boolean, LiveData<Resource<List<StoreInfo>>>>() {
            @Override
            public LiveData<Resource<List<StoreInfo>>> apply(Boolean paramAnonymousBoolean) {
                AppMethodBeat.i(128093);
                // Both the city code and the last city code are read on each refresh, so a city
                // change takes effect at the next refresh.
                LiveData<Resource<List<StoreInfo>>> localLiveData = ((StoreRepository)repositoryProvider.get()).getStoreList(EvehicleUtils.getCityCode(), EvehicleUtils.getLastCityCode(getApplication()));
                AppMethodBeat.o(128093);
                return localLiveData;
            }
        });
        AppMethodBeat.o(128095);
    }

    public void refresh() {
        AppMethodBeat.i(128096);
        // setValue must run on the main thread. Each call, even with the same true value, makes
        // the switchMap call apply again and start a new query.
        refreshTrigger.setValue(Boolean.valueOf(true));
        AppMethodBeat.o(128096);
    }

    public LiveData<Resource<List<StoreInfo>>> getStoreList() {
        return storeList;
    }
}
