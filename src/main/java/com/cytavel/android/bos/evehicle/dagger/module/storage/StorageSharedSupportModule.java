/*
 * Module with no bindings of its own that includes AppModule; the subcomponent in
 * StorageBikeEnteringListActivityModule uses it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.storage;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;

import dagger.Module;

@Module(includes = AppModule.class)
public abstract class StorageSharedSupportModule {
}
