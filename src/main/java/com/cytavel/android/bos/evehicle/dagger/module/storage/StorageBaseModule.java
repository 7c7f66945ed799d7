/*
 * Dagger module that declares no bindings, so including it adds nothing.
 */
package com.cytavel.android.bos.evehicle.dagger.module.storage;

import dagger.Module;

@Module
public abstract class StorageBaseModule {
}
