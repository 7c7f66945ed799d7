/*
 * Declares a Dagger subcomponent that injects EvehicleReceiveCarFormActivity, registered in this
 * module's subcomponents attribute for any component that includes the module.
 */
package com.cytavel.android.bos.evehicle.dagger.module.receivecar;

import com.cytavel.android.bos.evehicle.ui.receivecar.EvehicleReceiveCarFormActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ReceiveCarFormModule.ReceiveCarFormSubcomponent.class)
public abstract class ReceiveCarFormModule {

    @Subcomponent
    public interface ReceiveCarFormSubcomponent extends AndroidInjector<EvehicleReceiveCarFormActivity> {

        /**
         * Dagger generates this builder, which receives the activity instance as the seed before
         * build.
         */
        @Subcomponent.Builder
        abstract class ReceiveCarFormSubcomponentBuilder extends AndroidInjector.Builder<EvehicleReceiveCarFormActivity> { }
    }
}
