/*
 * Declares the subcomponent that injects EVehiclePrincipalQueryListActivity and attaches it to the
 * component that installs this module.
 */
package com.cytavel.android.bos.evehicle.dagger.module.listing;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.EVehiclePrincipalQueryListActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = PrincipalQueryListActivityModule.PrincipalQueryListActivitySubcomponent.class)
public abstract class PrincipalQueryListActivityModule {
    /**
     * ParkPointQueryModule adds no bindings, so injection relies on what the parent component
     * provides.
     */
    @Subcomponent(modules = ParkPointQueryModule.class)
    public interface PrincipalQueryListActivitySubcomponent extends
        AndroidInjector<EVehiclePrincipalQueryListActivity> {
        /**
         * Seeded with the activity; build yields its injector.
         */
        @Subcomponent.Builder
        abstract class PrincipalQueryListActivitySubcomponentBuilder
            extends AndroidInjector.Builder<EVehiclePrincipalQueryListActivity> {
        }

    }

}
