/*
 * Builds a Dagger subcomponent that injects EVehicleBatteryOrderListActivity, using bindings
 * inherited from the parent component.
 */
package com.cytavel.android.bos.evehicle.dagger.module.taskorder.battery;

import com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryOrderListActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Any component that includes this module becomes the parent of the subcomponent listed here.
 */
@Module(
    subcomponents = {
        BatteryOrderListModule.BatteryOrderListSubcomponent.class,
    }
)
public abstract class BatteryOrderListModule {

	// No modules are installed, so the activity's injected dependencies must be bound in the
	// parent graph.
	@Subcomponent
	public interface BatteryOrderListSubcomponent extends AndroidInjector<EVehicleBatteryOrderListActivity> {

		/**
		 * The generated builder seeds the activity instance and then calls build().
		 */
		@Subcomponent.Builder
		abstract class BatteryOrderListSubcomponentBuilder extends AndroidInjector.Builder<EVehicleBatteryOrderListActivity> {
		}
	}
}
