/*
 * Declares the subcomponent that injects EVehicleParkPointBikeListDetailActivity, exposed to any
 * component that installs this module.
 */
package com.cytavel.android.bos.evehicle.dagger.module.listing;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointBikeListDetailActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ParkPointBikeListDetailActivityModule.ParkPointBikeListDetailActivitySubcomponent.class)
public abstract class ParkPointBikeListDetailActivityModule {
    /**
     * AppModule's bindings are resolved inside this subcomponent along with the parent's when the
     * activity is injected.
     */
    @Subcomponent(modules = AppModule.class)
    public interface ParkPointBikeListDetailActivitySubcomponent extends
        AndroidInjector<EVehicleParkPointBikeListDetailActivity> {
        /**
         * Seeded with the activity instance; build returns the injector for it.
         */
        @Subcomponent.Builder
        abstract class ParkPointBikeListDetailActivitySubcomponentBuilder
            extends AndroidInjector.Builder<EVehicleParkPointBikeListDetailActivity> {
        }
    }

}
