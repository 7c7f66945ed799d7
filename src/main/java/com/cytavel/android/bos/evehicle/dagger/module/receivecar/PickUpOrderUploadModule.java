/*
 * Declares a Dagger subcomponent that injects EVehiclePickUpOrderUploadActivity, registered
 * through this module's subcomponents attribute so that an including component can create it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.receivecar;

import com.cytavel.android.bos.evehicle.ui.receivecar.EVehiclePickUpOrderUploadActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = PickUpOrderUploadModule.PickUpOrderUploadSubcomponent.class)
public abstract class PickUpOrderUploadModule {

    @Subcomponent
    public interface PickUpOrderUploadSubcomponent
            extends AndroidInjector<EVehiclePickUpOrderUploadActivity> {

        /**
         * Dagger implements this builder, which accepts the activity as the seed instance to be
         * injected.
         */
        @Subcomponent.Builder
        abstract class PickUpOrderUploadSubcomponentBuilder extends AndroidInjector.Builder<EVehiclePickUpOrderUploadActivity> { }
    }
}
