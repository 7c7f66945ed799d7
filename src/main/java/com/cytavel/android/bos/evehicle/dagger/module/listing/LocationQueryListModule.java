package com.cytavel.android.bos.evehicle.dagger.module.listing;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.LocationQueryListActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Lets the including component create the subcomponent that injects LocationQueryListActivity.
 */
@dagger.Module(subcomponents = LocationQueryListModule.LocationQueryListSubcomponent.class)
public abstract class LocationQueryListModule {

    /**
     * ParkPointQueryModule (the query view-model factory) is installed only in this child graph, not in the parent.
     */
    @Subcomponent(modules = ParkPointQueryModule.class)
    public interface LocationQueryListSubcomponent extends AndroidInjector<LocationQueryListActivity> {
        @Subcomponent.Builder
        abstract class LocationQueryListSubcomponentBuilder extends AndroidInjector.Builder<LocationQueryListActivity> {
        }
    }
}
