/*
 * Defines the Dagger Android subcomponent that injects BusinessEVehicleDunBikeAddRecordActivity.
 * It installs no modules, so every dependency of the activity must be bound in the parent
 * component.
 */
package com.cytavel.android.bos.evehicle.dagger.module.recover;

import com.cytavel.android.bos.evehicle.ui.taskorder.recover.BusinessEVehicleDunBikeAddRecordActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = BusinessDunBikeAddRecordModule.BusinessDunBikeAddRecordSubcomponent.class)
public abstract class BusinessDunBikeAddRecordModule {

    @Subcomponent
    public interface BusinessDunBikeAddRecordSubcomponent extends AndroidInjector<BusinessEVehicleDunBikeAddRecordActivity> {

        @Subcomponent.Builder
        abstract class BusinessDunBikeAddRecordSubcomponentBuilder extends AndroidInjector.Builder<BusinessEVehicleDunBikeAddRecordActivity> {
        }
    }
}
