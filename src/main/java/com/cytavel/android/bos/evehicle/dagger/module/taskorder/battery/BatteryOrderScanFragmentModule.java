/*
 * Builds a Dagger subcomponent that injects the fragment EVehicleBatteryOrderScanFragment, using
 * only bindings inherited from its parent.
 */
package com.cytavel.android.bos.evehicle.dagger.module.taskorder.battery;

import com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryOrderScanFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The subcomponent listed here becomes a child of any component that includes this module.
 */
@Module(
    subcomponents = {
        BatteryOrderScanFragmentModule.BatteryOrderScanFragmentSubcomponent.class
    }
)
public abstract class BatteryOrderScanFragmentModule {

    // No modules are installed here, so any dependency the fragment injects must be bound in the
    // parent component.
    @Subcomponent
    public interface BatteryOrderScanFragmentSubcomponent extends AndroidInjector<EVehicleBatteryOrderScanFragment> {

        /**
         * The generated builder seeds the fragment instance into the graph, then calls build().
         */
        @Subcomponent.Builder
        abstract class BatteryOrderScanFragmentSubcomponentBuilder extends AndroidInjector.Builder<EVehicleBatteryOrderScanFragment> {

        }
    }


}
