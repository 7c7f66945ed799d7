/*
 * Declares a Dagger subcomponent that injects EVehicleRecipientCarCaptureActivity, attached
 * through this module's subcomponents attribute so that any component including the module can
 * create it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.recipient;

import com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientCarCaptureActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = RecipientCarCaptureModule.RecipientCarCaptureSubcomponent.class)
public abstract class RecipientCarCaptureModule {

    @Subcomponent
    public interface RecipientCarCaptureSubcomponent extends AndroidInjector<EVehicleRecipientCarCaptureActivity> {
        /**
         * Dagger generates this builder, which accepts the activity as the seed instance to be
         * injected.
         */
        @Subcomponent.Builder
        abstract class RecipientCarCaptureSubcomponentBuilder
                extends AndroidInjector.Builder<EVehicleRecipientCarCaptureActivity> {
        }
    }
}
