/*
 * Builds a Dagger subcomponent that injects the @Inject members of DeliveryTaskDetailActivity,
 * with AppModule installed inside it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.taskorder.delivery;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.DeliveryTaskDetailActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Naming the subcomponent here makes it a child of any component that includes this module, giving
 * it access to the parent's bindings.
 */
@Module(
        subcomponents = {
                DeliveryDetailModule.DeliveryDetailSubcomponent.class
        }
)
public abstract class DeliveryDetailModule {
    // AppModule is installed in the subcomponent itself, so its bindings are available when the
    // activity is injected.
    @Subcomponent(modules = AppModule.class)
    public interface DeliveryDetailSubcomponent extends AndroidInjector<DeliveryTaskDetailActivity> {
        /**
         * Dagger generates this builder, and create(activity) seeds the activity before build().
         */
        @Subcomponent.Builder
        abstract class DeliveryDetailSubcomponentBuilder extends AndroidInjector.Builder<DeliveryTaskDetailActivity> {
        }
    }
}
