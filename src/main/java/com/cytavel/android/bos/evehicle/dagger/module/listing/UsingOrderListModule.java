/*
 * Registers a dagger-android child component for EvehicleUsingListFragment, so a parent component
 * that installs this module can inject that fragment.
 */
package com.cytavel.android.bos.evehicle.dagger.module.listing;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleUsingListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = UsingOrderListModule.UsingOrderListSubcomponent.class)
public abstract class UsingOrderListModule {

    @Subcomponent(modules = AppModule.class)
    public interface UsingOrderListSubcomponent extends AndroidInjector<EvehicleUsingListFragment> {
        /**
         * The builder extends AndroidInjector.Builder, whose create call seeds the fragment
         * instance into the child and then builds it.
         */
        @Subcomponent.Builder
        abstract class UsingOrderListSubcomponentBuilder extends AndroidInjector.Builder<EvehicleUsingListFragment> {
        }
    }
}
