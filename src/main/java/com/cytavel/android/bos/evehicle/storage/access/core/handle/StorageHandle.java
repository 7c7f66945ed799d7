/*
 * Empty interface with no members; StorageProvider.getHandle returns this type.
 */
package com.cytavel.android.bos.evehicle.storage.access.core.handle;

public abstract interface StorageHandle
{}
