/*
 * Gives EvehicleCityStorageBikeListFragment its own dagger.android subcomponent, so the fragment
 * is injected with bindings from AppModule once a parent component includes this module.
 */
package com.cytavel.android.bos.evehicle.dagger.module.storage;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.storage.EvehicleCityStorageBikeListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EvehicleCityStorageBikeListFragmentModule.EvehicleCityStorageBikeListFragmentSubcomponent.class)
public abstract class EvehicleCityStorageBikeListFragmentModule {
    /**
     * Despite the blank line, this annotation belongs to the interface that follows and names
     * AppModule as the subcomponent's only module.
     */
    @Subcomponent(modules = AppModule.class)

    public interface EvehicleCityStorageBikeListFragmentSubcomponent extends AndroidInjector<EvehicleCityStorageBikeListFragment> {
        @Subcomponent.Builder
        abstract class EvehicleCityStorageBikeListFragmentSubcomponentBuilder
                extends AndroidInjector.Builder<EvehicleCityStorageBikeListFragment> {
        }
    }
}
