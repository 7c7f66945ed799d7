/*
 * Builds a Dagger subcomponent that injects EVehicleBatteryOrderFilterActivity, using only
 * bindings inherited from its parent component.
 */
package com.cytavel.android.bos.evehicle.dagger.module.taskorder.battery;

import com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryOrderFilterActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * A component that includes this module becomes the parent of the subcomponent listed here.
 */
@Module(
    subcomponents = {
        BatteryOrderFilterModule.BatteryOrderFilterSubcomponent.class
    }
)
public abstract class BatteryOrderFilterModule {

    // No modules are installed here, so every dependency the activity injects must come from the
    // parent graph.
    @Subcomponent
    public interface BatteryOrderFilterSubcomponent extends AndroidInjector<EVehicleBatteryOrderFilterActivity> {

        /**
         * The generated builder seeds the activity instance into the graph, then calls build().
         */
        @Subcomponent.Builder
        abstract class BatteryOrderFilterSubcomponentBuilder extends
            AndroidInjector.Builder<EVehicleBatteryOrderFilterActivity> {

        }

    }
}
