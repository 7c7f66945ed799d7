/*
 * Builds a Dagger subcomponent that injects EVehicleBatteryConfirmActivity, using only bindings
 * inherited from its parent component.
 */
package com.cytavel.android.bos.evehicle.dagger.module.taskorder.battery;

import com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryConfirmActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Any component that includes this module becomes the parent of the subcomponent listed here.
 */
@Module(
    subcomponents = {
        BatteryConfirmModule.BatteryConfirmSubcomponent.class,
    }
)
public abstract class BatteryConfirmModule {

    // No modules are installed, so every dependency the activity injects must be bound in the
    // parent component.
    @Subcomponent
    public interface BatteryConfirmSubcomponent extends AndroidInjector<EVehicleBatteryConfirmActivity> {

        /**
         * Dagger implements this builder, and create(activity) seeds the activity and then builds
         * the subcomponent.
         */
        @Subcomponent.Builder
        abstract class BatteryConfirmSubcomponentBuilder extends AndroidInjector.Builder<EVehicleBatteryConfirmActivity> {

        }
    }
}
