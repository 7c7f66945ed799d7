package com.cytavel.android.bos.evehicle.equipment.lock.type;

/**
 * The lock a command opens or closes: the vehicle's lock or its seat (cushion) lock. The ordinal
 * goes to the server as openLockType, in the order the module's switches name them.
 */
public enum LockType {
    ORDINARY,
    CUSHION
}
