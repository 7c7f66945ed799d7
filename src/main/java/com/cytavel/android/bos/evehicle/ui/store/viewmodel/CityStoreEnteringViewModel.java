/*
 * Runs a store stock-in or stock-out request for one StorageInfo and exposes its progress as
 * LiveData. The caller sets storageInfo first, then calls setCountryCode. The switchMap turns each
 * delivered code into a repository call, and getResult follows the LiveData of the newest call.
 * storeBikeList is only stored and returned here.
 */
package com.cytavel.android.bos.evehicle.ui.store.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.viewmodel.BaseViewModel;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.StoreBikeInfo;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.repository.y.StoreRepository;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import javax.inject.Inject;

public class CityStoreEnteringViewModel
        extends BaseViewModel {
    private StorageInfo storageInfo;
    private StoreRepository storeRepository;
    private LiveData<Resource<String>> result;
    private MutableLiveData<String> countryCode = new MutableLiveData();
    private List<StoreBikeInfo> storeBikeList;

    @Inject
    public CityStoreEnteringViewModel(@NonNull Application paramApplication, StoreRepository paramStoreRepository) {
        super(paramApplication);
        AppMethodBeat.i(128087);
        // The function runs only when countryCode delivers a value while result has an active
        // observer. By then the constructor has already assigned storeRepository below.
        result = Transformations.switchMap(countryCode, new Function<String, LiveData<Resource<String>>>() {
            @Override
            public LiveData<Resource<String>> apply(String paramAnonymousString) {
                AppMethodBeat.i(128085);
                // "IN" 为入库，否则为出库
                if ("IN".equals(paramAnonymousString))
                {
                    // storageInfo is read at this moment, so it must be set before the code is
                    // posted.
                    LiveData<Resource<String>> inResult = storeRepository.putInStorageBike(storageInfo, EvehicleUtils.getLastCityCode(getApplication()));
                    AppMethodBeat.o(128085);
                    return inResult;
                }
                LiveData<Resource<String>> outResult = storeRepository.putOutStorageBike(storageInfo, EvehicleUtils.getLastCityCode(getApplication()));
                AppMethodBeat.o(128085);
                return outResult;
            }
        });
        storeRepository = paramStoreRepository;
        AppMethodBeat.o(128087);
    }

    public void setStorageInfo(StorageInfo paramStorageInfo)
    {
        storageInfo = paramStorageInfo;
    }

    public void setCountryCode(String paramString)
    {
        AppMethodBeat.i(128088);
        // postValue hands the value to the main thread later. If several values are posted before
        // that runs, only the last one starts a request.
        countryCode.postValue(paramString);
        AppMethodBeat.o(128088);
    }

    public void setStoreBikeList(List<StoreBikeInfo> paramList) {
        storeBikeList = paramList;
    }

    public LiveData<Resource<String>> getResult() {
        return result;
    }

    public List<StoreBikeInfo> getStoreBikeList() {
        return storeBikeList;
    }

}
