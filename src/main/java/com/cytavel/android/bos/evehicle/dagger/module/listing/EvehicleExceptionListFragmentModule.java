/*
 * Declares the subcomponent that injects EvehicleExceptionListFragment for whichever component
 * installs this module.
 */
package com.cytavel.android.bos.evehicle.dagger.module.listing;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleExceptionListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EvehicleExceptionListFragmentModule.EvehicleExceptionListFragmentSubcomponent.class)
public abstract class EvehicleExceptionListFragmentModule {
    /**
     * AppModule supplies bindings inside this subcomponent, on top of what the parent component
     * provides.
     */
    @Subcomponent(modules = AppModule.class)
    public interface EvehicleExceptionListFragmentSubcomponent extends AndroidInjector<EvehicleExceptionListFragment> {
        /**
         * The fragment instance is the seed; build returns the injector for it.
         */
        @Subcomponent.Builder
        abstract class EvehicleExceptionListFragmentSubcomponentBuilder
            extends AndroidInjector.Builder<EvehicleExceptionListFragment> {
        }
    }

}
