/*
 * Builds a Dagger subcomponent that injects the @Inject members of EvehicleCompletedListFragment,
 * with AppModule installed inside it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.taskorder.delivery;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list.EvehicleCompletedListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent here makes it a child of any component that includes this module, so it
 * can use that parent's bindings.
 */
@Module(
        subcomponents = {
                CompletedListModule.CompletedListSubcomponent.class
        }
)
public abstract class CompletedListModule {
    // AppModule is installed inside this subcomponent, so its bindings are resolved within each
    // subcomponent instance.
    @Subcomponent(modules = AppModule.class)
    public interface CompletedListSubcomponent extends AndroidInjector<EvehicleCompletedListFragment> {
        /**
         * Dagger generates this builder, and create(fragment) seeds the fragment before building
         * the subcomponent.
         */
        @Subcomponent.Builder
        abstract class CompletedListSubcomponentBuilder extends AndroidInjector.Builder<EvehicleCompletedListFragment> {
        }
    }
}
