/*
 * Registers a dagger-android child component for EVehicleParkPointSelectionActivity, so a parent
 * component that installs this module can inject it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointSelectionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ParkPointSelectionModule.ParkPointSelectionSubcomponent.class)
public abstract class ParkPointSelectionModule {

    /**
     * ParkPointBaseModule has no members, so the activity's fields are filled from bindings
     * inherited from the parent.
     */
    @Subcomponent(
            modules = {ParkPointBaseModule.class}
    )
    public interface ParkPointSelectionSubcomponent extends AndroidInjector<EVehicleParkPointSelectionActivity> {
        @Subcomponent.Builder
        abstract class ParkPointSelectionSubcomponentBuilder extends AndroidInjector.Builder<EVehicleParkPointSelectionActivity> {
        }
    }


}
