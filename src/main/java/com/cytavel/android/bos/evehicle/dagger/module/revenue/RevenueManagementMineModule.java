/*
 * Gives RevenueManagementMineActivity a Dagger subcomponent, seeded with the activity, that
 * injects its members.
 */
package com.cytavel.android.bos.evehicle.dagger.module.revenue;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.RevenueManagementMineActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent here attaches it to the installing component.
 */
@Module(subcomponents = {RevenueManagementMineModule.RevenueManagementMineSubcomponent.class})
public abstract class RevenueManagementMineModule {

    @Subcomponent
    public interface RevenueManagementMineSubcomponent extends AndroidInjector<RevenueManagementMineActivity> {

        /**
         * Seeds the activity before build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RevenueManagementMineActivity> {
        }
    }
}
