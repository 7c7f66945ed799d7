/*
 * Builds a Dagger subcomponent that injects EVehicleFilterItemQueryActivity, using only bindings
 * inherited from the parent component.
 */
package com.cytavel.android.bos.evehicle.dagger.module.taskorder.battery;

import com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleFilterItemQueryActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * A component that includes this module becomes the parent of the subcomponent listed here.
 */
@Module(
    subcomponents = {
        FilterItemQueryModule.FilterItemQuerySubcomponent.class,
    }
)
public abstract class FilterItemQueryModule {

    // With no installed modules, every type the activity injects must be bound in the parent
    // graph.
    @Subcomponent
    public interface FilterItemQuerySubcomponent extends AndroidInjector<EVehicleFilterItemQueryActivity> {

        /**
         * Dagger implements this builder, and create(activity) seeds the activity and then builds
         * the subcomponent.
         */
        @Subcomponent.Builder
        abstract class FilterItemQuerySubcomponentBuilder extends AndroidInjector.Builder<EVehicleFilterItemQueryActivity> {

        }
    }

}
