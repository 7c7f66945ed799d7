/*
 * Defines the Dagger Android subcomponent that injects EvehicleFinishRecoverNotFindActivity.
 * Because it installs no modules, everything the activity injects must be bound in the parent
 * component.
 */
package com.cytavel.android.bos.evehicle.dagger.module.recover;

import com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.EvehicleFinishRecoverNotFindActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FinishRecoverNotFindModule.FinishRecoverNotFindSubcomponent.class)
public abstract class FinishRecoverNotFindModule {

    @Subcomponent
    public interface FinishRecoverNotFindSubcomponent extends AndroidInjector<EvehicleFinishRecoverNotFindActivity> {

        @Subcomponent.Builder
        abstract class FinishRecoverNotFindSubcomponentBuilder extends AndroidInjector.Builder<EvehicleFinishRecoverNotFindActivity> {
        }
    }
}
