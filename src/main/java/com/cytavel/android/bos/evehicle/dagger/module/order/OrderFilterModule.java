/*
 * Registers a dagger-android child component for EvehicleOrderFilterActivity, so a parent
 * component that installs this module can inject that activity.
 */
package com.cytavel.android.bos.evehicle.dagger.module.order;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.order.EvehicleOrderFilterActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = OrderFilterModule.OrderFilterSubcomponent.class)
public abstract class OrderFilterModule {

    /**
     * AppModule is installed in the child, and its bindings are added to those inherited from the
     * parent.
     */
    @Subcomponent(
            modules = {AppModule.class}
    )
    public interface OrderFilterSubcomponent extends AndroidInjector<EvehicleOrderFilterActivity> {
        @Subcomponent.Builder
        abstract class OrderFilterSubcomponentBuilder extends AndroidInjector.Builder<EvehicleOrderFilterActivity> {
        }
    }
}
