/*
 * Supplies store bike pages to BaseEvehicleCityStorageBikeListViewModel by asking StoreRepository
 * for the bikes of one depot, and returns false from isStorage.
 */
package com.cytavel.android.bos.evehicle.ui.store.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.repository.y.StoreRepository;
import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.BaseEvehicleCityStorageBikeListViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.Lazy;

import javax.inject.Inject;

public class CityStoreBikeListViewModel extends BaseEvehicleCityStorageBikeListViewModel {
    /**
     * Field-injected after construction, so fetchPage must not run before injection. Lazy creates
     * the repository on its first get.
     */
    @Inject
    Lazy<StoreRepository> storeRepositoryProvider;

    @Inject
    public CityStoreBikeListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void fetchPage(StorageInfo paramStorageInfo, String paramString, int paramInt1, int paramInt2, ApiCallback paramApiCallback2) {
        AppMethodBeat.i(128080);
        ((StoreRepository) storeRepositoryProvider.get()).fetchDepotBikeList(paramStorageInfo.getDepotId(), paramString, paramInt1, paramInt2, paramApiCallback2);
        AppMethodBeat.o(128080);
    }

    @Override
    public boolean isStorage() {
        return false;
    }
}
