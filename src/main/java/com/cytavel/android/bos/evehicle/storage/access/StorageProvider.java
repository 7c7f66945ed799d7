/*
 * Declares a single method, getHandle, that returns a StorageHandle.
 */
package com.cytavel.android.bos.evehicle.storage.access;

import com.cytavel.android.bos.evehicle.storage.access.core.handle.StorageHandle;

public abstract interface StorageProvider {

    public abstract StorageHandle getHandle();

}
