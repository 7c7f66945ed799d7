/*
 * Builds a Dagger subcomponent that injects EVehicleBatteryOrderScanBikeActivity, relying only on
 * bindings from the parent component.
 */
package com.cytavel.android.bos.evehicle.dagger.module.taskorder.battery;

import com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryOrderScanBikeActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module in a component makes that component the parent of the subcomponent listed
 * here.
 */
@Module(
    subcomponents = {
        BatteryOrderScanBikeModule.BatteryOrderScanBikeSubcomponent.class
    }
)
public abstract class BatteryOrderScanBikeModule {

    // This subcomponent installs no modules, so every dependency the activity injects has to come
    // from the parent component.
    @Subcomponent
    public interface BatteryOrderScanBikeSubcomponent extends AndroidInjector<EVehicleBatteryOrderScanBikeActivity> {

        /**
         * Dagger generates this builder, and create(activity) seeds the activity before building
         * the subcomponent.
         */
        @Subcomponent.Builder
        abstract class BatteryOrderScanBikeSubcomponentBuilder extends AndroidInjector.Builder<EVehicleBatteryOrderScanBikeActivity> {

        }
    }

}
