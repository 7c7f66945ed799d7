/*
 * Declares the subcomponent that injects EvehicleOverueListFragment and attaches it to the
 * component installing this module.
 */
package com.cytavel.android.bos.evehicle.dagger.module.listing;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleOverueListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EvehicleOverueListFragmentModule.EvehicleOverueListFragmentSubcomponent.class)
public abstract class EvehicleOverueListFragmentModule {
    /**
     * Installs AppModule in the subcomponent so the fragment's fields can draw on its bindings.
     */
    @Subcomponent(modules = AppModule.class)
    public interface EvehicleOverueListFragmentSubcomponent extends AndroidInjector<EvehicleOverueListFragment> {
        /**
         * Takes the fragment as seed; build returns its injector.
         */
        @Subcomponent.Builder
        abstract class EvehicleOverueListFragmentSubcomponentBuilder
            extends AndroidInjector.Builder<EvehicleOverueListFragment> {
        }
    }

}
