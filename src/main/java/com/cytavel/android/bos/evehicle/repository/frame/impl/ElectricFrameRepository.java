/*
 * Puts a permission gate in front of FrameRepositoryImpl. Frame-number changes run only when the
 * caller holds RENT_ELECTRIC_CHANGE_FRAME, while frame checks and bike-info lookups go straight to
 * the implementation. The implementation sits behind a Lazy, so it is first created when one of
 * these methods calls get().
 */
package com.cytavel.android.bos.evehicle.repository.frame.impl;

import android.arch.lifecycle.LiveData;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.config.auth.RentEBikeAuth;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeInfo;
import com.cytavel.android.bos.evehicle.repository.frame.FrameRepository;
import com.cytavel.android.bos.evehicle.repository.permission.BaseRepository;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * 带权限校验的车架号仓库，实际请求交给 FrameRepositoryImpl
 */
public class ElectricFrameRepository extends BaseRepository implements FrameRepository {

    @Inject
    ElectricFrameRepository() {

    }

    /**
     * Set after construction by the members injector; calling a method before injection throws
     * NullPointerException.
     */
    @Inject
    Lazy<FrameRepositoryImpl> implProvider;

    @Override
    public LiveData<Resource<Boolean>> checkFrameNo(@Nullable String frameNo) {
        return implProvider.get().checkFrameNo(frameNo);
    }

    @Override
    public LiveData<Resource<Boolean>> replaceFrameNo(@Nullable String frameNo, @Nullable String newFrameNo) {
        // Without the permission, the LiveData from defaultErrorResult is returned and
        // implProvider.get() is never called, so no request is sent.
        if (!
                hasAuth(new RentEBikeAuth[]{RentEBikeAuth.RENT_ELECTRIC_CHANGE_FRAME})) {
            return defaultErrorResult();
        }
        return implProvider.get().replaceFrameNo(frameNo, newFrameNo);
    }

    @Override
    public LiveData<Resource<EVehicleBikeInfo>> getBikeInfo(String bikeNo) {
        return implProvider.get().getBikeInfo(bikeNo);
    }
}
