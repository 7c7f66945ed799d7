/*
 * Defines the Dagger Android subcomponent that injects EvehicleRepairOrderCancelActivity. It
 * installs no modules, so the activity's dependencies must be bound in the parent component.
 */
package com.cytavel.android.bos.evehicle.dagger.module.repairorder2;

import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderCancelActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = RepairOrderCancelModule.RepairOrderCancelSubcomponent.class)
public abstract class RepairOrderCancelModule {

    @Subcomponent
    public interface RepairOrderCancelSubcomponent extends AndroidInjector<EvehicleRepairOrderCancelActivity> {

        @Subcomponent.Builder
        abstract class RepairOrderCancelSubcomponentBuilder extends AndroidInjector.Builder<EvehicleRepairOrderCancelActivity> {
        }
    }
}
