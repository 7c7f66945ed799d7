/*
 * Declares a Dagger subcomponent that injects EvehicleReceiveCarCaptureActivity, exposed via this
 * module's subcomponents attribute so that a component including the module can build it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.receivecar;

import com.cytavel.android.bos.evehicle.ui.receivecar.EvehicleReceiveCarCaptureActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ReceiveCarCaptureModule.ReceiveCarCaptureSubcomponent.class)
public abstract class ReceiveCarCaptureModule {

    @Subcomponent
    public interface ReceiveCarCaptureSubcomponent extends AndroidInjector<EvehicleReceiveCarCaptureActivity> {
        /**
         * Dagger implements this builder, which takes the activity as its seed instance before
         * build.
         */
        @Subcomponent.Builder
        abstract class ReceiveCarCaptureSubcomponentBuilder extends AndroidInjector.Builder<EvehicleReceiveCarCaptureActivity> { }
    }
}
