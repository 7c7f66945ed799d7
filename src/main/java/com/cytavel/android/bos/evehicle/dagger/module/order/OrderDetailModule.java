/*
 * Registers a dagger-android child component for EVehicleOrderDetailActivity, so a parent
 * component that installs this module can inject it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.order;

import com.cytavel.android.bos.evehicle.ui.order.EVehicleOrderDetailActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = OrderDetailModule.OrderDetailSubcomponent.class)
public abstract class OrderDetailModule {

    /**
     * OrderCommonBase has no members, so the activity's bindings come from the parent.
     */
    @Subcomponent(
            modules = {OrderCommonBase.class}
    )
    public interface OrderDetailSubcomponent extends AndroidInjector<EVehicleOrderDetailActivity> {
        @Subcomponent.Builder
        abstract class OrderDetailSubcomponentBuilder extends AndroidInjector.Builder<EVehicleOrderDetailActivity> {
        }
    }
}
