/*
 * Registers a dagger-android child component for EVehicleParkPointDrawActivity, so a parent
 * component that installs this module can inject it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointDrawActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ParkPointDrawModule.ParkPointDrawSubcomponent.class)
public abstract class ParkPointDrawModule {

    @Subcomponent(
            modules = {ParkPointBase.class}
    )
    public interface ParkPointDrawSubcomponent extends AndroidInjector<EVehicleParkPointDrawActivity> {
        // The builder's create call seeds the activity instance into the child before it is built.
        @Subcomponent.Builder
        abstract class ParkPointDrawSubcomponentBuilder extends AndroidInjector.Builder<EVehicleParkPointDrawActivity> {
        }
    }
}
