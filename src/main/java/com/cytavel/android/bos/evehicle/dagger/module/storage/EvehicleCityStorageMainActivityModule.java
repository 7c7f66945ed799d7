/*
 * Wires EvehicleCityStorageMainActivity into dagger.android injection by declaring a subcomponent
 * whose sole module is AppModule. The subcomponents attribute makes a parent component able to
 * create it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.storage;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.storage.EvehicleCityStorageMainActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EvehicleCityStorageMainActivityModule.EvehicleCityStorageMainActivitySubcomponent.class)
public abstract class EvehicleCityStorageMainActivityModule {
    @Subcomponent(modules = AppModule.class)

    public interface EvehicleCityStorageMainActivitySubcomponent extends AndroidInjector<EvehicleCityStorageMainActivity> {
        /**
         * Dagger implements this abstract builder; it accepts the activity instance and returns
         * the subcomponent that injects it.
         */
        @Subcomponent.Builder
        abstract class EvehicleCityStorageMainActivitySubcomponentBuilder
                extends AndroidInjector.Builder<EvehicleCityStorageMainActivity> {
        }
    }
}
