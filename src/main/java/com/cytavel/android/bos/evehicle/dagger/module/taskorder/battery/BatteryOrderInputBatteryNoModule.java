/*
 * Builds a Dagger subcomponent that injects EVehicleBatteryOrderInputBatteryNoActivity, using only
 * bindings inherited from the parent component.
 */
package com.cytavel.android.bos.evehicle.dagger.module.taskorder.battery;

import com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryOrderInputBatteryNoActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent here makes it a child of any component that includes this module.
 */
@Module(
    subcomponents = {
        BatteryOrderInputBatteryNoModule.BatteryOrderInputBatteryNoSubcomponent.class
    }
)
public abstract class BatteryOrderInputBatteryNoModule {

    // With no modules installed, any type the activity asks to have injected must already be bound
    // in the parent component.
    @Subcomponent
    public interface BatteryOrderInputBatteryNoSubcomponent extends
        AndroidInjector<EVehicleBatteryOrderInputBatteryNoActivity> {

        /**
         * Dagger implements this builder, and create(activity) seeds the activity and then builds
         * the subcomponent.
         */
        @Subcomponent.Builder
        abstract class BatteryOrderInputBatteryNoSubcomponentBuilder extends
            AndroidInjector.Builder<EVehicleBatteryOrderInputBatteryNoActivity> {

        }
    }


}
