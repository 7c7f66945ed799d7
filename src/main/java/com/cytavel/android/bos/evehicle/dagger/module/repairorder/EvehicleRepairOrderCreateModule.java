/*
 * Injects EvehicleRepairOrderCreateActivity through a Dagger subcomponent created per activity
 * instance.
 */
package com.cytavel.android.bos.evehicle.dagger.module.repairorder;

import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderCreateActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The parent component that installs this module owns the subcomponent, so parent bindings are
 * visible to it.
 */
@Module(subcomponents = {EvehicleRepairOrderCreateModule.EvehicleRepairOrderCreateSubcomponent.class})
public abstract class EvehicleRepairOrderCreateModule {

    @Subcomponent
    public interface EvehicleRepairOrderCreateSubcomponent extends AndroidInjector<EvehicleRepairOrderCreateActivity> {

        /**
         * Builds the subcomponent after the activity instance is passed in with seedInstance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EvehicleRepairOrderCreateActivity> {
        }
    }
}
