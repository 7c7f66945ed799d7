/*
 * Registers a dagger-android child component for EVehicleParkPointCreationMapActivity, so a parent
 * component that installs this module can inject it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointCreationMapActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ParkPointCreationMapModule.ParkPointCreationMapSubcomponent.class)
public abstract class ParkPointCreationMapModule {

    @Subcomponent(
            modules = {ParkPointBase.class}
    )
    public interface ParkPointCreationMapSubcomponent extends AndroidInjector<EVehicleParkPointCreationMapActivity> {
        // A create call on this builder seeds the activity and builds the child, which then
        // injects that activity's fields.
        @Subcomponent.Builder
        abstract class ParkPointCreationMapSubcomponentBuilder extends AndroidInjector.Builder<EVehicleParkPointCreationMapActivity> {
        }
    }
}
