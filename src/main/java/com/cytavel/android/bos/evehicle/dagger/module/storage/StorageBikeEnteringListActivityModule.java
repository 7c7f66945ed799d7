/*
 * Declares the subcomponent that injects StorageBikeEnteringListActivity. Unlike most modules
 * here, it names StorageSharedSupportModule, which reaches AppModule through its includes.
 */
package com.cytavel.android.bos.evehicle.dagger.module.storage;

import com.cytavel.android.bos.evehicle.ui.storage.StorageBikeEnteringListActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = StorageBikeEnteringListActivityModule.StorageBikeEnteringListActivitySubcomponent.class)
public abstract class StorageBikeEnteringListActivityModule {
    @Subcomponent(modules = StorageSharedSupportModule.class)

    public interface StorageBikeEnteringListActivitySubcomponent extends AndroidInjector<StorageBikeEnteringListActivity> {
        /**
         * The generated builder seeds the activity and builds the subcomponent that injects it.
         */
        @Subcomponent.Builder
        abstract class StorageBikeEnteringListActivitySubcomponentBuilder
                extends AndroidInjector.Builder<StorageBikeEnteringListActivity> {
        }
    }
}
