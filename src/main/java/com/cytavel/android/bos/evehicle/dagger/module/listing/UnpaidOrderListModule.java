/*
 * Registers a dagger-android child component for EvehicleUnPayListFragment, so a parent component
 * that installs this module can build it and inject that fragment.
 */
package com.cytavel.android.bos.evehicle.dagger.module.listing;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleUnPayListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = UnpaidOrderListModule.UnpaidOrderListSubcomponent.class)
public abstract class UnpaidOrderListModule {

    /**
     * Each child built here gets the bindings of AppModule as well as everything it inherits from
     * the parent component.
     */
    @Subcomponent(
            modules = {AppModule.class}
    )
    public interface UnpaidOrderListSubcomponent extends AndroidInjector<EvehicleUnPayListFragment> {
        @Subcomponent.Builder
        abstract class UnpaidOrderListSubcomponentBuilder extends AndroidInjector.Builder<EvehicleUnPayListFragment> {
        }
    }
}
