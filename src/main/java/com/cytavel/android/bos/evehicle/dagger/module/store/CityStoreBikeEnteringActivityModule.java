/*
 * Declares the dagger.android subcomponent for CityStoreBikeEnteringActivity in the store package.
 * Its graph is AppModule alone, and any component that includes this module can create it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.store;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.store.CityStoreBikeEnteringActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = CityStoreBikeEnteringActivityModule.CityStoreBikeEnteringActivitySubcomponent.class)
public abstract class CityStoreBikeEnteringActivityModule {
    @Subcomponent(modules = AppModule.class)

    public interface CityStoreBikeEnteringActivitySubcomponent extends AndroidInjector<CityStoreBikeEnteringActivity> {
        /**
         * Dagger fills in this builder, which receives the activity and builds its injector.
         */
        @Subcomponent.Builder
        abstract class CityStoreBikeEnteringActivitySubcomponentBuilder
                extends AndroidInjector.Builder<CityStoreBikeEnteringActivity> {
        }
    }
}
