/*
 * Declares the subcomponent that injects EvehiclePayedListFragment for the component that installs
 * this module.
 */
package com.cytavel.android.bos.evehicle.dagger.module.listing;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehiclePayedListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EvehiclePayedListFragmentModule.EvehiclePayedListFragmentSubcomponent.class)
public abstract class EvehiclePayedListFragmentModule {
    /**
     * AppModule is installed here, adding its bindings to those inherited from the parent.
     */
    @Subcomponent(modules = AppModule.class)
    public interface EvehiclePayedListFragmentSubcomponent extends AndroidInjector<EvehiclePayedListFragment> {
        /**
         * The fragment instance seeds the builder; build yields the injector.
         */
        @Subcomponent.Builder
        abstract class EvehiclePayedListFragmentSubcomponentBuilder
            extends AndroidInjector.Builder<EvehiclePayedListFragment> {
        }
    }

}
