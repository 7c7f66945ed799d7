/*
 * Gives EVehicleRepairOrderHandleActivity a Dagger subcomponent that injects its members, built
 * from the activity instance.
 */
package com.cytavel.android.bos.evehicle.dagger.module.repairorder;

import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.EVehicleRepairOrderHandleActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Any component installing this module gains the subcomponent as its child and shares its bindings
 * with it.
 */
@Module(subcomponents = {EVehicleRepairOrderHandleModule.EVehicleRepairOrderHandleSubcomponent.class})
public abstract class EVehicleRepairOrderHandleModule {

    @Subcomponent
    public interface EVehicleRepairOrderHandleSubcomponent extends AndroidInjector<EVehicleRepairOrderHandleActivity> {

        /**
         * AndroidInjector.Builder takes the activity through seedInstance before build is called.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EVehicleRepairOrderHandleActivity> {
        }
    }
}
