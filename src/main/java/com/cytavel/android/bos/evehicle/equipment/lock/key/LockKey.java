package com.cytavel.android.bos.evehicle.equipment.lock.key;

import android.support.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface LockKey {

    /**
     * Source-only marker for key source ints; LockKeyFactory accepts 1, 2 and 3 and rejects every
     * other value.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface KeySource {
    }

    /**
     * @return get key code
     * @throws ResolveKeyException if an error occurs
     */
    @Nullable
    String resolveKey() throws ResolveKeyException;

    /**
     * @param key the key code was resolved
     */
    void setResolvedKey(String key);

    /**
     * @return the source type of the key
     */
    int getSourceType();

    /**
     * @return the key set by {@link #setResolvedKey(String)}, or null
     */
    String getResolvedKey();
}
