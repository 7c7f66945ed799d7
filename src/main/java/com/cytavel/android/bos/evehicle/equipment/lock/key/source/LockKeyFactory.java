/*
 * Maps a key source type to a LockKey implementation.
 */
package com.cytavel.android.bos.evehicle.equipment.lock.key.source;

import com.cytavel.android.bos.evehicle.equipment.lock.key.LockKey;

public final class LockKeyFactory {

    public static LockKey create(String keyCode, @LockKey.KeySource int sourceType) {
        // Types 1 and 2 both give a plain key tagged with that type, and 3 gives a key with "HB"
        // removed; any other value, such as 0, throws IllegalArgumentException.
        switch (sourceType) {
            case 1:
                return new BaseLockKey(keyCode, sourceType);
            case 2:
                return new BaseLockKey(keyCode, sourceType);
            case 3:
                return new StrippedLockKey(keyCode);
            default:
                throw new IllegalArgumentException("Invalid key source");
        }
    }
}
