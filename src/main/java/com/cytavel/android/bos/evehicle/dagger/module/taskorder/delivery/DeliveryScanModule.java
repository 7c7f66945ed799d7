/*
 * Builds a Dagger subcomponent that injects the @Inject members of
 * DeliveryTaskDeliveryScanActivity, with AppModule installed inside it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.taskorder.delivery;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.DeliveryTaskDeliveryScanActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent here makes it a child of any component that includes this module, so it
 * can use the parent's bindings.
 */
@Module(
        subcomponents = {
                DeliveryScanModule.DeliveryScanSubcomponent.class
        }
)
public abstract class DeliveryScanModule {
    // AppModule is installed inside this subcomponent, so its bindings are available to the
    // activity's injected members.
    @Subcomponent(modules = AppModule.class)
    public interface DeliveryScanSubcomponent extends AndroidInjector<DeliveryTaskDeliveryScanActivity> {
        /**
         * Dagger implements this builder, and create(activity) seeds the activity and then builds
         * the subcomponent.
         */
        @Subcomponent.Builder
        abstract class DeliveryScanSubcomponentBuilder extends AndroidInjector.Builder<DeliveryTaskDeliveryScanActivity> {
        }
    }
}
