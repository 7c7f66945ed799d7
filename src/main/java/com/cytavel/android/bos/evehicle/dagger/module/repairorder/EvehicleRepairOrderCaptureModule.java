/*
 * Gives EvehicleRepairOrderCaptureActivity its own Dagger subcomponent, built from the activity,
 * that injects the activity's members.
 */
package com.cytavel.android.bos.evehicle.dagger.module.repairorder;

import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderCaptureActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declaring the subcomponent here attaches it to the parent component that includes this module.
 */
@Module(subcomponents = {EvehicleRepairOrderCaptureModule.EvehicleRepairOrderCaptureSubcomponent.class})
public abstract class EvehicleRepairOrderCaptureModule {

    @Subcomponent
    public interface EvehicleRepairOrderCaptureSubcomponent extends AndroidInjector<EvehicleRepairOrderCaptureActivity> {

        /**
         * The seeded activity becomes a binding available inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EvehicleRepairOrderCaptureActivity> {
        }
    }
}
