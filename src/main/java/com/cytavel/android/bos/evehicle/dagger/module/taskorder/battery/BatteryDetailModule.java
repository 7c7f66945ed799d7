/*
 * Builds a Dagger subcomponent that injects EVehicleBatteryDetailActivity, using bindings
 * inherited from the parent component.
 */
package com.cytavel.android.bos.evehicle.dagger.module.taskorder.battery;

import com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryDetailActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module in a component makes that component the parent of the subcomponent listed
 * here.
 */
@Module(
    subcomponents = {
        BatteryDetailModule.BatteryDetailSubcomponent.class,
    }
)
public abstract class BatteryDetailModule {

    // Without installed modules, each injected dependency of the activity must be bound in the
    // parent graph.
    @Subcomponent
    public interface BatteryDetailSubcomponent extends AndroidInjector<EVehicleBatteryDetailActivity> {

        /**
         * The generated builder seeds the activity instance and then calls build().
         */
        @Subcomponent.Builder
        abstract class BatteryDetailSubcomponentBuilder extends AndroidInjector.Builder<EVehicleBatteryDetailActivity> {

        }
    }
}
