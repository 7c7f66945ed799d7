/*
 * Key variant that removes every "HB" from the raw code, so "HB12HB3" resolves to "123".
 */
package com.cytavel.android.bos.evehicle.equipment.lock.key.source;

import android.support.annotation.Nullable;

class StrippedLockKey extends BaseLockKey {

    StrippedLockKey(String key) {
        super(key);
    }

    @Nullable
    @Override
    public String resolveKey(){
        String rawKey = getRawKey();
        String strippedKey = rawKey.replace("HB","");
        return strippedKey;
    }

    @Override
    public int getSourceType() {
        return 3;
    }
}
