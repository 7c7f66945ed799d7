/*
 * Builds a Dagger subcomponent that injects the @Inject members of
 * EvehicleBatchBikeOperatorActivity, with AppModule installed inside it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.takedown;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.takedown.EvehicleBatchBikeOperatorActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent here makes it a child of any component that includes this module, so it
 * can also use that parent's bindings.
 */
@Module(
        subcomponents = {
                BatchBikeOperatorModule.BatchBikeOperatorSubcomponent.class
        }
)
public abstract class BatchBikeOperatorModule {

    // AppModule is installed in the subcomponent itself, so its bindings are resolved within each
    // subcomponent instance.
    @Subcomponent(modules = AppModule.class)
    public interface BatchBikeOperatorSubcomponent extends AndroidInjector<EvehicleBatchBikeOperatorActivity> {
        /**
         * Dagger generates this builder, and create(activity) seeds the activity into the graph
         * before build().
         */
        @Subcomponent.Builder
        abstract class BatchBikeOperatorSubcomponentBuilder extends AndroidInjector.Builder<EvehicleBatchBikeOperatorActivity> {
        }
    }

}
