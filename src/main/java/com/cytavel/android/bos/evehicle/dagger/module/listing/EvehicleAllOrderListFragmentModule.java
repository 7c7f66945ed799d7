/*
 * Declares the subcomponent that injects EvehicleAllOrderListFragment, so the component installing
 * this module can build an injector for each such fragment.
 */
package com.cytavel.android.bos.evehicle.dagger.module.listing;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleAllOrderListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EvehicleAllOrderListFragmentModule.EvehicleAllOrderListFragmentSubcomponent.class)
public abstract class EvehicleAllOrderListFragmentModule {
    /**
     * AppModule's bindings are visible inside this subcomponent in addition to the parent's.
     */
    @Subcomponent(modules = AppModule.class)
    public interface EvehicleAllOrderListFragmentSubcomponent extends AndroidInjector<EvehicleAllOrderListFragment> {
        /**
         * Seeded with the fragment before build.
         */
        @Subcomponent.Builder
        abstract class EvehicleAllOrderListFragmentSubcomponentBuilder
            extends AndroidInjector.Builder<EvehicleAllOrderListFragment> {
        }
    }

}
