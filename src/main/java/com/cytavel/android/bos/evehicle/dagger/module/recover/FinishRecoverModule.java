/*
 * Defines the Dagger Android subcomponent that injects EvehicleFinishRecoverActivity; with no
 * modules installed, it draws every binding from its parent.
 */
package com.cytavel.android.bos.evehicle.dagger.module.recover;

import com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.EvehicleFinishRecoverActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FinishRecoverModule.FinishRecoverSubcomponent.class)
public abstract class FinishRecoverModule {

    @Subcomponent
    public interface FinishRecoverSubcomponent extends AndroidInjector<EvehicleFinishRecoverActivity> {

        @Subcomponent.Builder
        abstract class FinishRecoverSubcomponentBuilder extends AndroidInjector.Builder<EvehicleFinishRecoverActivity> {
        }
    }
}
