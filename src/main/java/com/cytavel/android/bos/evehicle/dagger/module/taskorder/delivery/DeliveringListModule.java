/*
 * Builds a Dagger subcomponent that injects the @Inject members of
 * EvehicleDeliveryingListFragment, with AppModule installed inside it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.taskorder.delivery;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list.EvehicleDeliveryingListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * A component that includes this module becomes the parent of the subcomponent listed here, so the
 * child can also use the parent's bindings.
 */
@Module(
        subcomponents = {
                DeliveringListModule.DeliveringListSubcomponent.class
        }
)
public abstract class DeliveringListModule {
    // AppModule is installed in this subcomponent, so its bindings are available to the fragment's
    // injected members.
    @Subcomponent(modules = AppModule.class)
    public interface DeliveringListSubcomponent extends AndroidInjector<EvehicleDeliveryingListFragment> {
        /**
         * The generated builder seeds the fragment instance into the graph and then calls build().
         */
        @Subcomponent.Builder
        abstract class DeliveringListSubcomponentBuilder extends AndroidInjector.Builder<EvehicleDeliveryingListFragment> {
        }
    }
}
