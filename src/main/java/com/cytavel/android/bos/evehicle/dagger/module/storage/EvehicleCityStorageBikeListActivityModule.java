/*
 * Declares the dagger.android subcomponent that injects EvehicleCityStorageBikeListActivity, with
 * AppModule as its only module. A component that includes this module gains the subcomponent and
 * can build it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.storage;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.storage.EvehicleCityStorageBikeListActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EvehicleCityStorageBikeListActivityModule.EvehicleCityStorageBikeListActivitySubcomponent.class)
public abstract class EvehicleCityStorageBikeListActivityModule {
    @Subcomponent(modules = AppModule.class)

    public interface EvehicleCityStorageBikeListActivitySubcomponent extends AndroidInjector<EvehicleCityStorageBikeListActivity> {
        /**
         * The generated builder takes the activity as its seed instance, then builds the
         * subcomponent that performs the injection.
         */
        @Subcomponent.Builder
        abstract class EvehicleCityStorageBikeListActivitySubcomponentBuilder
                extends AndroidInjector.Builder<EvehicleCityStorageBikeListActivity> {
        }
    }
}
