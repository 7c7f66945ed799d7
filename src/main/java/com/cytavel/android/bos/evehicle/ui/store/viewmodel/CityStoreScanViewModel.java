/*
 * Scan-driven view model for checking bikes against a storage depot. The loadResults override
 * turns a bike number into a check result from StoreRepository, and addByBikeNo records accepted
 * bikes in scannedBikes. Callers set storageInfo before any scan, since loadResults reads its
 * depot id, and may switch putInMode to change which repository check runs. getScannedBikes
 * returns the same list object, so callers see later additions.
 */
package com.cytavel.android.bos.evehicle.ui.store.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.BaseScanViewModel;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.store.CheckStoreBikePutInResponse;
import com.cytavel.android.bos.evehicle.model.entity.StoreBikeInfo;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.repository.y.StoreRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CityStoreScanViewModel extends BaseScanViewModel<CheckStoreBikePutInResponse> {

    private StoreRepository repository;
    private StorageInfo storageInfo;

    private List<StoreBikeInfo> scannedBikes = new ArrayList<>();
    /**
     * Defaults to true, in which case loadResults calls checkStoreBike; false selects
     * checkStoreBikePutIn.
     */
    private boolean putInMode = true;

    @Inject
    public CityStoreScanViewModel(@NonNull Application application,
                                  StoreRepository repository) {
        super(application);
        AppMethodBeat.i(128115);
        this.repository = repository;
        AppMethodBeat.o(128115);
    }

    @Override
    protected LiveData<Resource<CheckStoreBikePutInResponse>> loadResults(String bikeNo) {
        AppMethodBeat.i(128117);
        LiveData<Resource<CheckStoreBikePutInResponse>> results;
        if (!putInMode) {
            // Integer.parseInt throws NumberFormatException if the type string is not a decimal
            // integer; a null storageInfo throws NullPointerException in either branch.
            results = repository.checkStoreBikePutIn(storageInfo.getDepotId(), bikeNo, Integer.parseInt(storageInfo.getPutOutStorageBikeTypeForApi()));
        } else {
            results = repository.checkStoreBike(storageInfo.getDepotId(), bikeNo);
        }
        AppMethodBeat.o(128117);
        return results;
    }

    public void setStorageInfo(StorageInfo storageInfo) {
        this.storageInfo = storageInfo;
    }

    public void setPutInMode(boolean putInMode) {
        this.putInMode = putInMode;
    }

    // Keeps the bike info only when its number was newly added to the scanned set.
    @Override
    protected boolean addByBikeNo(CheckStoreBikePutInResponse response) {
        AppMethodBeat.i(128116);
        boolean ret = addBikeNo(response.getBikeNo());
        if (ret) {
            StoreBikeInfo info = response.getData();
            // A response without data still yields an entry: a blank StoreBikeInfo carries just
            // the bike number.
            if (null == info) {
                info = new StoreBikeInfo();
            }
            // The response's bike number overwrites whatever the data carried.
            info.setBikeNo(response.getBikeNo());
            scannedBikes.add(info);
        }
        AppMethodBeat.o(128116);
        return ret;
    }

    public List<StoreBikeInfo> getScannedBikes() {
        return scannedBikes;
    }
}
