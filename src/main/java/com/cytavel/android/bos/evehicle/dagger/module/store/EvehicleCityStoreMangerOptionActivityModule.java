/*
 * Declares the dagger.android subcomponent that injects EvehicleCityStoreMangerOptionActivity,
 * drawing its bindings from AppModule, and attaches it to whichever component includes this
 * module.
 */
package com.cytavel.android.bos.evehicle.dagger.module.store;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.store.EvehicleCityStoreMangerOptionActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EvehicleCityStoreMangerOptionActivityModule.EvehicleCityStoreMangerOptionActivitySubcomponent.class)
public abstract class EvehicleCityStoreMangerOptionActivityModule {
    @Subcomponent(modules = AppModule.class)

    public interface EvehicleCityStoreMangerOptionActivitySubcomponent extends AndroidInjector<EvehicleCityStoreMangerOptionActivity> {
        /**
         * Extending AndroidInjector.Builder lets Dagger generate the code that takes the activity
         * and builds the subcomponent that injects it.
         */
        @Subcomponent.Builder
        abstract class EvehicleCityStoreMangerOptionActivitySubcomponentBuilder
                extends AndroidInjector.Builder<EvehicleCityStoreMangerOptionActivity> {
        }
    }
}
