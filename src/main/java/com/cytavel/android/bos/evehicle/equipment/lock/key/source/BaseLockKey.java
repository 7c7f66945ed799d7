/*
 * Lock key whose resolution returns the raw code unchanged, while setResolvedKey and
 * getResolvedKey only store and return whatever value a caller records after resolving.
 */
package com.cytavel.android.bos.evehicle.equipment.lock.key.source;

import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.equipment.lock.key.LockKey;

class BaseLockKey implements LockKey {

    @KeySource
    int sourceType = 2;
    private String rawKey;

    /**
     * Null until setResolvedKey is called, because resolveKey never writes this field.
     */
    private String resolvedKey;

    BaseLockKey(String key) {
        rawKey = key;
    }

    public BaseLockKey(String key, @KeySource int sourceType) {
        this.rawKey = key;
        this.sourceType = sourceType;
    }

    @Nullable
    @Override
    public String resolveKey() {
        return getRawKey();
    }

    @Override
    public void setResolvedKey(String key) {
        this.resolvedKey = key;
    }

    @Override
    public int getSourceType() {
        return sourceType;
    }

    @Override
    public String getResolvedKey() {
        return resolvedKey;
    }

    public String getRawKey() {
        return rawKey;
    }
}
