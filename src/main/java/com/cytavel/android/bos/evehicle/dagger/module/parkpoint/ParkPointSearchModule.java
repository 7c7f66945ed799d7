/*
 * Registers a dagger-android child component for EVehicleParkPointSearchActivity, so a parent
 * component that installs this module can inject it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointSearchActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ParkPointSearchModule.ParkPointSearchSubcomponent.class)
public abstract class ParkPointSearchModule {

    /**
     * ParkPointSearchDependencies has no members, so the child relies on bindings inherited from
     * the parent.
     */
    @Subcomponent(modules = {ParkPointSearchDependencies.class})
    public interface ParkPointSearchSubcomponent extends AndroidInjector<EVehicleParkPointSearchActivity> {
        @Subcomponent.Builder
        abstract class ParkPointSearchSubcomponentBuilder extends AndroidInjector.Builder<EVehicleParkPointSearchActivity> {
        }
    }
}
