/*
 * Registers a dagger-android child component for OutEnteringBikeActivity, so a parent component
 * that installs this module can inject that activity.
 */
package com.cytavel.android.bos.evehicle.dagger.module.outenter;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.parkpoint.out.OutEnteringBikeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = OutEnteringBikeModule.OutEnteringBikeSubcomponent.class)
public abstract class OutEnteringBikeModule {

    @Subcomponent(modules = AppModule.class)
    public interface OutEnteringBikeSubcomponent extends AndroidInjector<OutEnteringBikeActivity> {
        /**
         * A create call on this builder seeds the activity and builds the child, which then fills
         * the activity's fields.
         */
        @Subcomponent.Builder
        abstract class OutEnteringBikeSubcomponentBuilder extends AndroidInjector.Builder<OutEnteringBikeActivity> {
        }
    }
}
