/*
 * Builds a Dagger subcomponent that injects the @Inject members of
 * EvehicleDeliveryOrderListActivity, with AppModule installed inside it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.taskorder.delivery;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.EvehicleDeliveryOrderListActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Any component that includes this module becomes the parent of the subcomponent listed here, so
 * the child can also draw on the parent's bindings.
 */
@Module(
        subcomponents = {
                DeliveryOrderListModule.DeliveryOrderListSubcomponent.class
        }
)
public abstract class DeliveryOrderListModule {
    // AppModule is installed in this subcomponent, so its bindings are resolved within each
    // subcomponent instance.
    @Subcomponent(modules = AppModule.class)
    public interface DeliveryOrderListSubcomponent extends AndroidInjector<EvehicleDeliveryOrderListActivity> {
        /**
         * The generated builder seeds the activity instance with seedInstance and then calls
         * build().
         */
        @Subcomponent.Builder
        abstract class DeliveryOrderListSubcomponentBuilder extends AndroidInjector.Builder<EvehicleDeliveryOrderListActivity> {
        }
    }
}
