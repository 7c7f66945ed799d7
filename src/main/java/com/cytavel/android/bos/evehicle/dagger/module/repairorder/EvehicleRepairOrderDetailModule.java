/*
 * Supplies a Dagger subcomponent that injects EvehicleRepairOrderDetailActivity, seeded with the
 * activity instance it serves.
 */
package com.cytavel.android.bos.evehicle.dagger.module.repairorder;

import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderDetailActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registering the subcomponent on the module makes it a child of the installing component.
 */
@Module(subcomponents = {EvehicleRepairOrderDetailModule.EvehicleRepairOrderDetailSubcomponent.class})
public abstract class EvehicleRepairOrderDetailModule {

    @Subcomponent
    public interface EvehicleRepairOrderDetailSubcomponent extends AndroidInjector<EvehicleRepairOrderDetailActivity> {

        /**
         * The builder must be seeded with the activity before build creates the injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EvehicleRepairOrderDetailActivity> {
        }
    }
}
