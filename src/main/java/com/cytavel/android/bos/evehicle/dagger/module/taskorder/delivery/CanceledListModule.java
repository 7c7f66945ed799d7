/*
 * Builds a Dagger subcomponent that injects the @Inject members of EvehicleCanceledListFragment,
 * with AppModule installed inside it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.taskorder.delivery;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list.EvehicleCanceledListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Naming the subcomponent here makes it a child of any component that includes this module, so it
 * can also use the parent's bindings.
 */
@Module(
        subcomponents = {
                CanceledListModule.CanceledListSubcomponent.class
        }
)
public abstract class CanceledListModule {
    // AppModule is installed in the subcomponent itself, so its bindings are available when the
    // fragment is injected.
    @Subcomponent(modules = AppModule.class)
    public interface CanceledListSubcomponent extends AndroidInjector<EvehicleCanceledListFragment> {
        /**
         * The generated builder seeds the fragment instance with seedInstance and then calls
         * build().
         */
        @Subcomponent.Builder
        abstract class CanceledListSubcomponentBuilder extends AndroidInjector.Builder<EvehicleCanceledListFragment> {
        }
    }
}
