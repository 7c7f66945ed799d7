/*
 * Builds a Dagger subcomponent that injects EVehicleBatteryOrderBikeInfoActivity, relying only on
 * bindings from the parent component.
 */
package com.cytavel.android.bos.evehicle.dagger.module.taskorder.battery;

import com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryOrderBikeInfoActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The subcomponent listed here becomes a child of any component that includes this module.
 */
@Module(
    subcomponents = {
        BatteryOrderBikeInfoModule.BatteryOrderBikeInfoSubcomponent.class
    }
)
public abstract class BatteryOrderBikeInfoModule {

    // This subcomponent installs no modules of its own, so any type the activity injects has to be
    // bound in the parent component.
    @Subcomponent
    public interface BatteryOrderBikeInfoSubcomponent extends
        AndroidInjector<EVehicleBatteryOrderBikeInfoActivity> {

        /**
         * Dagger generates this builder, and create(activity) seeds the activity before building
         * the subcomponent.
         */
        @Subcomponent.Builder
        abstract class BatteryOrderBikeInfoSubcomponentBuilder extends
            AndroidInjector.Builder<EVehicleBatteryOrderBikeInfoActivity> {

        }
    }

}
