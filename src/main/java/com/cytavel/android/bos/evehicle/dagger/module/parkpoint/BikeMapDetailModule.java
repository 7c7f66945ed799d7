/*
 * Registers a dagger-android child component for EVehicleParkPointBikeMapDetailActivity, so a
 * parent component that installs this module can inject it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointBikeMapDetailActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = BikeMapDetailModule.BikeMapDetailSubcomponent.class)
public abstract class BikeMapDetailModule {

    /**
     * ParkPointBaseModule declares no members, so the activity's fields depend on bindings that
     * the parent supplies.
     */
    @Subcomponent(
            modules = {ParkPointBaseModule.class}
    )
    public interface BikeMapDetailSubcomponent extends AndroidInjector<EVehicleParkPointBikeMapDetailActivity> {
        @Subcomponent.Builder
        abstract class BikeMapDetailSubcomponentBuilder extends AndroidInjector.Builder<EVehicleParkPointBikeMapDetailActivity> {
        }
    }
}
