/*
 * Injects RevenueManagementAccountOfFragment through a Dagger subcomponent created per fragment
 * instance.
 */
package com.cytavel.android.bos.evehicle.dagger.module.revenue;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.RevenueManagementAccountOfFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The component that installs this module becomes parent to the fragment's subcomponent.
 */
@Module(subcomponents = {RevenueManagementAccountOfModule.RevenueManagementAccountOfSubcomponent.class})
public abstract class RevenueManagementAccountOfModule {

    @Subcomponent
    public interface RevenueManagementAccountOfSubcomponent extends AndroidInjector<RevenueManagementAccountOfFragment> {

        /**
         * Takes the fragment via seedInstance, then builds the injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RevenueManagementAccountOfFragment> {
        }
    }
}
