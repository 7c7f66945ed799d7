/*
 * Gives EvehicleRepairOrderMainActivity a Dagger subcomponent, built per activity instance, that
 * fills its injected members.
 */
package com.cytavel.android.bos.evehicle.dagger.module.repairorder;

import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderMainActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Installing this module adds the subcomponent as a child of the installing component.
 */
@Module(subcomponents = {EvehicleRepairOrderMainModule.EvehicleRepairOrderMainSubcomponent.class})
public abstract class EvehicleRepairOrderMainModule {

    @Subcomponent
    public interface EvehicleRepairOrderMainSubcomponent extends AndroidInjector<EvehicleRepairOrderMainActivity> {

        /**
         * Takes the activity via seedInstance, then builds the injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EvehicleRepairOrderMainActivity> {
        }
    }
}
