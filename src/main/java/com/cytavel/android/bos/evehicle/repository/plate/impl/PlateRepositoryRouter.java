/*
 * Puts a permission check inherited from BaseRepository in front of PlateRepositoryImpl. Changing
 * a plate needs the change-plate-number permission, while plate verification and bike lookup pass
 * straight through. The implementation is held as a Lazy, so it is created only on the first
 * delegated call.
 */
package com.cytavel.android.bos.evehicle.repository.plate.impl;

import android.arch.lifecycle.LiveData;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.config.auth.RentEBikeAuth;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeInfo;
import com.cytavel.android.bos.evehicle.repository.permission.BaseRepository;
import com.cytavel.android.bos.evehicle.repository.plate.PlateRepository;

import javax.inject.Inject;

import dagger.Lazy;

public class PlateRepositoryRouter extends BaseRepository implements PlateRepository {
    @Inject
    Lazy<PlateRepositoryImpl> implProvider;

    @Inject
    PlateRepositoryRouter() {

    }

    @Override
    public LiveData<Resource<Boolean>> verifyPlateNo(@Nullable String plateNo) {
        return implProvider.get().verifyPlateNo(plateNo);
    }

    @Override
    public LiveData<Resource<Boolean>> changePlateNo(@Nullable String bikeGuid, @Nullable String plateNo) {
        if (!hasAuth(RentEBikeAuth.RENT_ELECTRIC_CHANGE_PLATE_NUMBER)) {
            // Without the permission, the default error LiveData is returned and the
            // implementation is never fetched.
            return defaultErrorResult();
        }
        return implProvider.get().changePlateNo(bikeGuid, plateNo);
    }

    @Override
    public LiveData<Resource<EVehicleBikeInfo>> getBikeInfo(String guid) {
        return implProvider.get().getBikeInfo(guid);
    }
}
