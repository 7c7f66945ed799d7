/*
 * Lets Dagger inject members into BusinessEvehicleBikePartQueryListActivity through a subcomponent
 * built around each activity instance.
 */
package com.cytavel.android.bos.evehicle.dagger.module.repairorder;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BusinessEvehicleBikePartQueryListActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module.
 */
@Module(subcomponents = {BusinessBikePartQueryListModule.BusinessBikePartQueryListSubcomponent.class})
public abstract class BusinessBikePartQueryListModule {

    @Subcomponent
    public interface BusinessBikePartQueryListSubcomponent extends AndroidInjector<BusinessEvehicleBikePartQueryListActivity> {

        /**
         * Seeds the activity instance before build, so the activity itself can be injected within
         * the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BusinessEvehicleBikePartQueryListActivity> {
        }
    }
}
