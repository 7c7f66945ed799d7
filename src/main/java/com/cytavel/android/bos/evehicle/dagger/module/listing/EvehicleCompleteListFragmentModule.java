/*
 * Declares the subcomponent that injects EvehicleCompleteListFragment, reachable from the
 * component that installs this module.
 */
package com.cytavel.android.bos.evehicle.dagger.module.listing;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleCompleteListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EvehicleCompleteListFragmentModule.EvehicleCompleteListFragmentSubcomponent.class)
public abstract class EvehicleCompleteListFragmentModule {
    /**
     * AppModule is installed here, so its bindings join those inherited from the parent when the
     * fragment is injected.
     */
    @Subcomponent(modules = AppModule.class)
    public interface EvehicleCompleteListFragmentSubcomponent extends AndroidInjector<EvehicleCompleteListFragment> {
        /**
         * Seeded with the fragment; build yields its injector.
         */
        @Subcomponent.Builder
        abstract class EvehicleCompleteListFragmentSubcomponentBuilder
            extends AndroidInjector.Builder<EvehicleCompleteListFragment> {
        }
    }

}
