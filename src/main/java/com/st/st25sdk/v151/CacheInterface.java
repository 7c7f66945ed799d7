package com.st.st25sdk.v151;

/**
 * a simple interface to manage cache objects.
 * An object implementing this interface must flush its internal cache

 * @hide
 */
public interface CacheInterface {
    /**
     * Flush or mark as dirty all value currently stored in local cache.
     */
    void invalidate();
}
