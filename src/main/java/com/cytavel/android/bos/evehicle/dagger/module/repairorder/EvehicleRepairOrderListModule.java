/*
 * Injects EvehicleRepairOrderListFragment, a fragment rather than an activity, through a Dagger
 * subcomponent seeded with the fragment.
 */
package com.cytavel.android.bos.evehicle.dagger.module.repairorder;

import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * A component that installs this module becomes the parent of the fragment's subcomponent.
 */
@Module(subcomponents = {EvehicleRepairOrderListModule.EvehicleRepairOrderListSubcomponent.class})
public abstract class EvehicleRepairOrderListModule {

    @Subcomponent
    public interface EvehicleRepairOrderListSubcomponent extends AndroidInjector<EvehicleRepairOrderListFragment> {

        /**
         * Seeding with the fragment instance makes it bindable inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EvehicleRepairOrderListFragment> {
        }
    }
}
