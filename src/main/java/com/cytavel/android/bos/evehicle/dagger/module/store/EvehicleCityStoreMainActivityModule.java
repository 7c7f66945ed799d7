/*
 * Declares the subcomponent that injects EvehicleCityStoreMainActivity with AppModule bindings.
 * Listing it under subcomponents lets a component that includes this module build it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.store;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.store.EvehicleCityStoreMainActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EvehicleCityStoreMainActivityModule.EvehicleCityStoreMainActivitySubcomponent.class)
public abstract class EvehicleCityStoreMainActivityModule {
    @Subcomponent(modules = AppModule.class)

    public interface EvehicleCityStoreMainActivitySubcomponent extends AndroidInjector<EvehicleCityStoreMainActivity> {
        /**
         * The builder is generated; it is seeded with the activity before build() returns the
         * injector.
         */
        @Subcomponent.Builder
        abstract class EvehicleCityStoreMainActivitySubcomponentBuilder
                extends AndroidInjector.Builder<EvehicleCityStoreMainActivity> {
        }
    }
}
