/*
 * Gives EVehicleRevenueManagementUnconfirmDetailActivity a Dagger subcomponent that injects its
 * members, created from the activity instance.
 */
package com.cytavel.android.bos.evehicle.dagger.module.revenue;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.EVehicleRevenueManagementUnconfirmDetailActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Any component installing this module gains this subcomponent as a child.
 */
@Module(subcomponents = {EVehicleRevenueManagementUnconfirmDetailModule.EVehicleRevenueManagementUnconfirmDetailSubcomponent.class})
public abstract class EVehicleRevenueManagementUnconfirmDetailModule {

    @Subcomponent
    public interface EVehicleRevenueManagementUnconfirmDetailSubcomponent extends AndroidInjector<EVehicleRevenueManagementUnconfirmDetailActivity> {

        /**
         * The seeded activity becomes a binding the subcomponent can hand to its members.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EVehicleRevenueManagementUnconfirmDetailActivity> {
        }
    }
}
