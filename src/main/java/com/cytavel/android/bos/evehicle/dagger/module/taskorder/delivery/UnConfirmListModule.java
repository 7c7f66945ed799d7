/*
 * Builds a Dagger subcomponent that injects the @Inject members of EvehicleUnConfirmListFragment,
 * with AppModule installed inside it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.taskorder.delivery;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list.EvehicleUnConfirmListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module in a component makes that component the parent of the subcomponent listed
 * here, whose bindings the child can use.
 */
@Module(
        subcomponents = {
                UnConfirmListModule.UnConfirmListSubcomponent.class
        }
)
public abstract class UnConfirmListModule {
    // AppModule is installed in the subcomponent itself, so its bindings are available when the
    // fragment is injected.
    @Subcomponent(modules = AppModule.class)
    public interface UnConfirmListSubcomponent extends AndroidInjector<EvehicleUnConfirmListFragment> {
        /**
         * The generated builder seeds the fragment instance into the graph and then calls build().
         */
        @Subcomponent.Builder
        abstract class UnConfirmListSubcomponentBuilder extends AndroidInjector.Builder<EvehicleUnConfirmListFragment> {
        }
    }
}
