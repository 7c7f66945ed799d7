/*
 * Value object for one lock request: the bike number, the lock key, an optional BLE device and
 * whether the bike is locked. LockViewModel builds it, and a null BLE device makes dispatchOperate
 * take the key path instead of the Bluetooth path.
 */
package com.cytavel.android.bos.evehicle.ui.lock;

import com.cytavel.android.bos.evehicle.equipment.lock.key.LockKey;
import com.syvoro.blelibrary.packet.BleDevice;

public class LockOperation {
    public LockOperation(String bikeNo, LockKey lockKey, BleDevice bleKey, boolean locked) {
        this.bikeNo = bikeNo;
        this.lockKey = lockKey;
        this.bleKey = bleKey;
        this.locked = locked;
    }

    /**
     * Package-private form that leaves bleKey null, so dispatchOperate handles the result through
     * the LockKey path.
     */
    LockOperation(String bikeNo, LockKey lockKey, boolean locked) {
        this.bikeNo = bikeNo;
        this.lockKey = lockKey;
        this.locked = locked;
    }

    private String bikeNo;
    private LockKey lockKey;
    private BleDevice bleKey;
    private boolean locked;

    public BleDevice getBleKey() {
        return bleKey;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public LockKey getLockKey() {
        return lockKey;
    }

    public boolean isLocked() {
        return locked;
    }
}
