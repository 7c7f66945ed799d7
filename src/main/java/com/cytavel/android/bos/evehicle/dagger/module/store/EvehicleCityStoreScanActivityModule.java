/*
 * Registers a subcomponent that injects EvehicleCityStoreScanActivity using AppModule. A component
 * that includes this module can then build it through dagger.android.
 */
package com.cytavel.android.bos.evehicle.dagger.module.store;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.store.EvehicleCityStoreScanActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EvehicleCityStoreScanActivityModule.EvehicleCityStoreScanActivitySubcomponent.class)
public abstract class EvehicleCityStoreScanActivityModule {
    /**
     * Adding a module to this list changes only this activity's injection graph.
     */
    @Subcomponent(modules = AppModule.class)

    public interface EvehicleCityStoreScanActivitySubcomponent extends AndroidInjector<EvehicleCityStoreScanActivity> {
        @Subcomponent.Builder
        abstract class EvehicleCityStoreScanActivitySubcomponentBuilder
                extends AndroidInjector.Builder<EvehicleCityStoreScanActivity> {
        }
    }
}
