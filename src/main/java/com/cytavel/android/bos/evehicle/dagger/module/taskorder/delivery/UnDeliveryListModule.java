/*
 * Builds a Dagger subcomponent that injects the @Inject members of EvehicleUnDeliveryListFragment,
 * with AppModule installed inside it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.taskorder.delivery;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list.EvehicleUnDeliveryListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Naming the subcomponent here makes it a child of any component that includes this module, so it
 * can use that parent's bindings.
 */
@Module(
        subcomponents = {
                UnDeliveryListModule.UnDeliveryListSubcomponent.class
        }
)
public abstract class UnDeliveryListModule {
    // AppModule is installed in this subcomponent, so its bindings are resolved within each
    // subcomponent instance.
    @Subcomponent(modules = AppModule.class)
    public interface UnDeliveryListSubcomponent extends AndroidInjector<EvehicleUnDeliveryListFragment> {
        /**
         * Dagger generates this builder, and create(fragment) seeds the fragment before building
         * the subcomponent.
         */
        @Subcomponent.Builder
        abstract class UnDeliveryListSubcomponentBuilder extends AndroidInjector.Builder<EvehicleUnDeliveryListFragment> {
        }
    }
}
