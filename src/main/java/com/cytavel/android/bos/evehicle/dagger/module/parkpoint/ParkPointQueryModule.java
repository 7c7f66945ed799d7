/*
 * Registers a dagger-android child component for EVehicleParkPointQueryActivity, so a parent
 * component that installs this module can inject it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointQueryActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ParkPointQueryModule.ParkPointQuerySubcomponent.class)
public abstract class ParkPointQueryModule {

    /**
     * ParkPointBaseModule has no members, so the activity's bindings come from the parent.
     */
    @Subcomponent(
            modules = {ParkPointBaseModule.class}
    )
    public interface ParkPointQuerySubcomponent extends AndroidInjector<EVehicleParkPointQueryActivity> {
        @Subcomponent.Builder
        abstract class ParkPointQuerySubcomponentBuilder extends AndroidInjector.Builder<EVehicleParkPointQueryActivity> {
        }
    }
}
