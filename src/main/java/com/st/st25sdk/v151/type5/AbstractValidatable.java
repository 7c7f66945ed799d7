package com.st.st25sdk.v151.type5;

import com.st.st25sdk.v151.CacheInterface;

/**
 * Base cache entry whose invalidation sets the dirty flag.
 */
public abstract class AbstractValidatable implements CacheInterface {
    protected boolean valid = true;
    protected boolean dirty = true;

    /**
     * Invalidation only sets dirty; valid is never changed here, and new entries start both valid
     * and dirty.
     */
    @Override
    public void invalidate() {
        this.dirty = true;
    }
}
