/*
 * Registers a dagger-android child component for OutEnteringConfirmActivity, so a parent component
 * that installs this module can inject that activity.
 */
package com.cytavel.android.bos.evehicle.dagger.module.outenter;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.parkpoint.out.OutEnteringConfirmActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = OutEnteringConfirmModule.OutEnteringConfirmSubcomponent.class)
public abstract class OutEnteringConfirmModule {

    /**
     * AppModule is installed in the child, so its bindings are added to the ones the child
     * inherits from the parent.
     */
    @Subcomponent(modules = AppModule.class)
    public interface OutEnteringConfirmSubcomponent extends AndroidInjector<OutEnteringConfirmActivity> {
        @Subcomponent.Builder
        abstract class OutEnteringConfirmSubcomponentBuilder extends AndroidInjector.Builder<OutEnteringConfirmActivity> {
        }
    }
}
