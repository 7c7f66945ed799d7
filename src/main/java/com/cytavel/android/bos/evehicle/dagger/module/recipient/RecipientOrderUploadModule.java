/*
 * Declares a Dagger subcomponent that injects EVehicleRecipientOrderUploadActivity, registered
 * through this module's subcomponents attribute so that a component including the module can
 * create it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.recipient;

import com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientOrderUploadActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = RecipientOrderUploadModule.RecipientOrderUploadSubcomponent.class)
public abstract class RecipientOrderUploadModule {

    @Subcomponent
    public interface RecipientOrderUploadSubcomponent extends AndroidInjector<EVehicleRecipientOrderUploadActivity> {
        /**
         * Dagger implements this builder, which accepts the activity as the seed instance to be
         * injected.
         */
        @Subcomponent.Builder
        abstract class RecipientOrderUploadSubcomponentBuilder extends AndroidInjector.Builder<EVehicleRecipientOrderUploadActivity> { }
    }
}
