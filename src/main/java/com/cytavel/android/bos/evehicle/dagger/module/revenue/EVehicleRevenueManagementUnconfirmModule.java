/*
 * Injects EVehicleRevenueManagementUnconfirmActivity through a Dagger subcomponent seeded with the
 * activity instance.
 */
package com.cytavel.android.bos.evehicle.dagger.module.revenue;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.EVehicleRevenueManagementUnconfirmActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The subcomponent attaches to whichever component installs this module and inherits its bindings.
 */
@Module(subcomponents = {EVehicleRevenueManagementUnconfirmModule.EVehicleRevenueManagementUnconfirmSubcomponent.class})
public abstract class EVehicleRevenueManagementUnconfirmModule {

    @Subcomponent
    public interface EVehicleRevenueManagementUnconfirmSubcomponent extends AndroidInjector<EVehicleRevenueManagementUnconfirmActivity> {

        /**
         * seedInstance supplies the activity before the injector is built.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EVehicleRevenueManagementUnconfirmActivity> {
        }
    }
}
