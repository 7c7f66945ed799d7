/*
 * Declares the subcomponent that injects BikeNumQueryListActivity and attaches it to whichever
 * component installs this module.
 */
package com.cytavel.android.bos.evehicle.dagger.module.listing;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikeNumQueryListActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = BikeNumQueryListActivityModule.BikeNumQueryListActivitySubcomponent.class)
public abstract class BikeNumQueryListActivityModule {
    /**
     * ParkPointQueryModule declares no bindings, so the activity's fields can be met only from the
     * parent component's graph.
     */
    @Subcomponent(modules = ParkPointQueryModule.class)
    public interface BikeNumQueryListActivitySubcomponent extends
        AndroidInjector<BikeNumQueryListActivity> {
        @Subcomponent.Builder
        abstract class BikeNumQueryListActivitySubcomponentBuilder extends
            AndroidInjector.Builder<BikeNumQueryListActivity> {
        }
    }

}
