/*
 * Declares lock-and-key operations on top of the bike-info repository. Each method declared here
 * answers through LiveData wrapping a Resource, so callers observe results rather than receiving
 * them directly.
 */
package com.cytavel.android.bos.evehicle.repository.lock;

import android.arch.lifecycle.LiveData;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.equipment.lock.Lock;
import com.cytavel.android.bos.evehicle.equipment.lock.key.LockKey;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.repository.bike.BikeInfoRepository;

/**
 * 锁与钥匙相关的仓库接口
 */
public interface LockKeyRepository extends BikeInfoRepository {

    /**
     * Lock and key may be null here and in the reset and unbind calls, so implementations must
     * handle missing values.
     */
    LiveData<Resource<LockKey>> bindLockKey(@Nullable Lock lock, @Nullable LockKey lockKey);

    LiveData<Resource<LockKey>> resetLockKey(@Nullable Lock lock, @Nullable LockKey lockKey);

    LiveData<Resource<LockKey>> unbindLockKey(@Nullable Lock lock, @Nullable LockKey lockKey);

    LiveData<Resource<Boolean>> checkLockBound(String bikeNo);

    LiveData<Resource<Boolean>> checkFrameNoValid(@Nullable String lockNo);
}
