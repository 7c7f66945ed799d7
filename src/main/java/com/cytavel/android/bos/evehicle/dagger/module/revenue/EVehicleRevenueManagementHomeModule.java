/*
 * Injects EVehicleRevenueManagementHomeActivity through a Dagger subcomponent built per activity
 * instance.
 */
package com.cytavel.android.bos.evehicle.dagger.module.revenue;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.EVehicleRevenueManagementHomeActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declaring the subcomponent here makes the installing component its parent, whose bindings it can
 * use.
 */
@Module(subcomponents = {EVehicleRevenueManagementHomeModule.EVehicleRevenueManagementHomeSubcomponent.class})
public abstract class EVehicleRevenueManagementHomeModule {

    @Subcomponent
    public interface EVehicleRevenueManagementHomeSubcomponent extends AndroidInjector<EVehicleRevenueManagementHomeActivity> {

        /**
         * Takes the activity through seedInstance before build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EVehicleRevenueManagementHomeActivity> {
        }
    }
}
