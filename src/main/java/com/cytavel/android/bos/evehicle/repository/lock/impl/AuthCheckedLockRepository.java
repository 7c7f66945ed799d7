/*
 * Guards the lock key operations of LockRepositoryImpl with permission checks. For bind, unbind
 * and reset with a non-null lock and key, the key's source type picks a case. A type that has a
 * case needs one RentEBikeAuth permission, tested through the inherited hasAuth. A denied call
 * returns the inherited defaultErrorResult and never calls the delegate. Any other type is passed
 * on unchecked. Null inputs and the three lookup methods go straight to the delegate, which comes
 * from a Dagger Lazy and so is built only on the first call that needs it. Each public method
 * opens with an AppMethodBeat.i tracing call and calls AppMethodBeat.o before returning, both with
 * an id of its own.
 */
package com.cytavel.android.bos.evehicle.repository.lock.impl;

import android.arch.lifecycle.LiveData;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.config.auth.RentEBikeAuth;
import com.cytavel.android.bos.evehicle.equipment.lock.Lock;
import com.cytavel.android.bos.evehicle.equipment.lock.key.LockKey;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeInfo;
import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;
import com.cytavel.android.bos.evehicle.repository.permission.BaseRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Checks the user's permissions for the key's source type before delegating
 * to {@link LockRepositoryImpl}.
 */

public class AuthCheckedLockRepository extends BaseRepository implements LockKeyRepository {

    /**
     * Set by AuthCheckedLockRepository_MembersInjector to a DoubleCheck-wrapped provider, so every
     * get() after the first returns the same LockRepositoryImpl for this repository.
     */
    @Inject
    Lazy<LockRepositoryImpl> lazyLockRepository;

    /**
     * Dagger builds instances through AuthCheckedLockRepository_Factory, which fills the
     * BaseRepository fields and the lazy delegate after this constructor has run.
     */
    @Inject
    protected AuthCheckedLockRepository() {
    }

    @Override
    public LiveData<Resource<LockKey>> bindLockKey(@Nullable Lock equipment, @Nullable LockKey lockKey) {
        // The tracing exit call must run before every return, which is why the early return below
        // repeats it.
        AppMethodBeat.i(123833);
        // A null lock or key skips the permission check; LockRepositoryImpl answers such input
        // with an idle resource and starts no lock operation.
        if (equipment == null || lockKey == null) {
            LiveData<Resource<LockKey>> r = lazyLockRepository.get().bindLockKey(equipment, lockKey);
            AppMethodBeat.o(123833);
            return r;
        }

        LiveData<Resource<LockKey>> result;
        // Example: a key with source type 3 goes through only if the user holds
        // RENT_ELECTRIC_OPEN_LOCK_BY_BLUETOOTH, while a source type of 7 reaches the default and
        // is delegated with no check.
        switch (lockKey.getSourceType()) {
            case 1:
                if (hasAuth(new RentEBikeAuth[]{RentEBikeAuth.RENT_ELECTRIC_OPEN_LOCK})) {
                    result = lazyLockRepository.get().bindLockKey(equipment, lockKey);
                } else {
                    result = defaultErrorResult();
                }
                break;
            case 2:
                if (hasAuth(new RentEBikeAuth[]{RentEBikeAuth.RENT_ELECTRIC_OPEN_LOCK_BY_NO})) {
                    result = lazyLockRepository.get().bindLockKey(equipment, lockKey);
                } else {
                    result = defaultErrorResult();
                }
                break;
            case 3:
                if (hasAuth(new RentEBikeAuth[]{RentEBikeAuth.RENT_ELECTRIC_OPEN_LOCK_BY_BLUETOOTH})) {
                    result = lazyLockRepository.get().bindLockKey(equipment, lockKey);
                } else {
                    result = defaultErrorResult();
                }
                break;
            default:
                result = lazyLockRepository.get().bindLockKey(equipment, lockKey);
                break;
        }
        AppMethodBeat.o(123833);
        return result;
    }

    @Override
    public LiveData<Resource<LockKey>> unbindLockKey(@Nullable Lock equipment, @Nullable LockKey lockKey) {
        AppMethodBeat.i(123834);
        if (equipment == null || lockKey == null) {
            LiveData<Resource<LockKey>> r = lazyLockRepository.get().unbindLockKey(equipment, lockKey);
            AppMethodBeat.o(123834);
            return r;
        }

        LiveData<Resource<LockKey>> result;
        // Unbind checks RENT_ELECTRIC_CLOSE_LOCK for source type 1 but the by-number and
        // by-Bluetooth open permissions for types 2 and 3.
        switch (lockKey.getSourceType()) {
            case 1:
                if (hasAuth(new RentEBikeAuth[]{RentEBikeAuth.RENT_ELECTRIC_CLOSE_LOCK})) {
                    result = lazyLockRepository.get().unbindLockKey(equipment, lockKey);
                } else {
                    result = defaultErrorResult();
                }
                break;
            case 2:
                if (hasAuth(new RentEBikeAuth[]{RentEBikeAuth.RENT_ELECTRIC_OPEN_LOCK_BY_NO})) {
                    result = lazyLockRepository.get().unbindLockKey(equipment, lockKey);
                } else {
                    result = defaultErrorResult();
                }
                break;
            case 3:
                if (hasAuth(new RentEBikeAuth[]{RentEBikeAuth.RENT_ELECTRIC_OPEN_LOCK_BY_BLUETOOTH})) {
                    result = lazyLockRepository.get().unbindLockKey(equipment, lockKey);
                } else {
                    result = defaultErrorResult();
                }
                break;
            default:
                result = lazyLockRepository.get().unbindLockKey(equipment, lockKey);
                break;
        }
        AppMethodBeat.o(123834);
        return result;
    }

    @Override
    public LiveData<Resource<LockKey>> resetLockKey(@Nullable Lock equipment, @Nullable LockKey lockKey) {
        AppMethodBeat.i(123835);
        if (equipment == null || lockKey == null) {
            LiveData<Resource<LockKey>> r = lazyLockRepository.get().resetLockKey(equipment, lockKey);
            AppMethodBeat.o(123835);
            return r;
        }

        LiveData<Resource<LockKey>> result;
        // Reset has cases only for source types 1 and 2, so a type 3 key reaches the default and
        // is delegated without a permission check.
        switch (lockKey.getSourceType()) {
            case 1:
                if (hasAuth(new RentEBikeAuth[]{RentEBikeAuth.RENT_ELECTRIC_OPEN_CUSHION_LOCK})) {
                    result = lazyLockRepository.get().resetLockKey(equipment, lockKey);
                } else {
                    result = defaultErrorResult();
                }
                break;
            case 2:
                if (hasAuth(new RentEBikeAuth[]{RentEBikeAuth.RENT_ELECTRIC_OPEN_CUSHION_LOCK_BY_NO})) {
                    result = lazyLockRepository.get().resetLockKey(equipment, lockKey);
                } else {
                    result = defaultErrorResult();
                }
                break;
            default:
                result = lazyLockRepository.get().resetLockKey(equipment, lockKey);
                break;
        }
        AppMethodBeat.o(123835);
        return result;
    }

    @Override
    public LiveData<Resource<EVehicleBikeInfo>> getBikeInfo(String bikeNo) {
        AppMethodBeat.i(123837);
        // LockRepositoryImpl inherits getBikeInfo from BikeInfoRepositoryImpl, and no permission
        // is checked on the way.
        LiveData<Resource<EVehicleBikeInfo>> resourceLiveData = lazyLockRepository.get().getBikeInfo(bikeNo);
        AppMethodBeat.o(123837);
        return resourceLiveData;
    }

    @Override
    public LiveData<Resource<Boolean>> checkLockBound(String bikeNo) {
        AppMethodBeat.i(123832);
        // Lookups by bike number and by frame number are passed through without any permission
        // check.
        LiveData<Resource<Boolean>> r = lazyLockRepository.get().checkLockBound(bikeNo);
        AppMethodBeat.o(123832);
        return r;
    }

    @Override
    public LiveData<Resource<Boolean>> checkFrameNoValid(@Nullable String frameNo) {
        AppMethodBeat.i(123836);
        LiveData<Resource<Boolean>> r = lazyLockRepository.get().checkFrameNoValid(frameNo);
        AppMethodBeat.o(123836);
        return r;
    }
}
