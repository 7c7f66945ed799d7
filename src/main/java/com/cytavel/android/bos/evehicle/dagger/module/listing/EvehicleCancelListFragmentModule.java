/*
 * Declares the subcomponent that injects EvehicleCancelListFragment and attaches it to the
 * component that installs this module.
 */
package com.cytavel.android.bos.evehicle.dagger.module.listing;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleCancelListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EvehicleCancelListFragmentModule.EvehicleCancelListFragmentSubcomponent.class)
public abstract class EvehicleCancelListFragmentModule {
    /**
     * Installs AppModule inside the subcomponent, so the fragment's injection can use its
     * bindings.
     */
    @Subcomponent(modules = AppModule.class)
    public interface EvehicleCancelListFragmentSubcomponent extends AndroidInjector<EvehicleCancelListFragment> {
        /**
         * Takes the fragment instance as seed; build returns its injector.
         */
        @Subcomponent.Builder
        abstract class EvehicleCancelListFragmentSubcomponentBuilder
            extends AndroidInjector.Builder<EvehicleCancelListFragment> {
        }
    }

}
