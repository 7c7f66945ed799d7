/*
 * Defines the Dagger Android subcomponent that injects EvehicleFinishRecoverCaptureActivity. With
 * no modules of its own, the activity's dependencies come only from the parent component.
 */
package com.cytavel.android.bos.evehicle.dagger.module.recover;

import com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.EvehicleFinishRecoverCaptureActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FinishRecoverCaptureModule.FinishRecoverCaptureSubcomponent.class)
public abstract class FinishRecoverCaptureModule {

    @Subcomponent
    public interface FinishRecoverCaptureSubcomponent extends AndroidInjector<EvehicleFinishRecoverCaptureActivity> {

        @Subcomponent.Builder
        abstract class FinishRecoverCaptureSubcomponentBuilder extends AndroidInjector.Builder<EvehicleFinishRecoverCaptureActivity> {
        }
    }
}
