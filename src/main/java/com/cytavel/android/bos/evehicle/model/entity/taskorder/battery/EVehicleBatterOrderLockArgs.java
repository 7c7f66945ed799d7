/*
 * Bundles a lock key, a city guid and a rent-status check flag as the inputs for a lock operation.
 * All three fields are final and set only in the constructor, and EVehicleBatterOrderLockResult
 * keeps a reference to the bundle so a result can be traced back to its request.
 */
package com.cytavel.android.bos.evehicle.model.entity.taskorder.battery;

import com.cytavel.android.bos.evehicle.equipment.lock.key.LockKey;

/**
 *  开锁所需参数
 */
public class EVehicleBatterOrderLockArgs {

    private final LockKey lockKey;
    private final String cityGuid;
    private final boolean shouldCheckRentStatus;

    public EVehicleBatterOrderLockArgs(LockKey lockKey, String cityGuid,
            boolean shouldCheckRentStatus) {
        this.lockKey = lockKey;
        this.cityGuid = cityGuid;
        this.shouldCheckRentStatus = shouldCheckRentStatus;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public LockKey getLockKey() {
        return lockKey;
    }

    public boolean isShouldCheckRentStatus() {
        return shouldCheckRentStatus;
    }
}
