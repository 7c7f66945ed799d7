/*
 * Declares a Dagger subcomponent that injects EVehicleRecipientCarScarpBikeFormActivity, made
 * reachable by this module's subcomponents attribute for any component that includes this module.
 */
package com.cytavel.android.bos.evehicle.dagger.module.recipient;

import com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientCarScarpBikeFormActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = RecipientScrapBikeFormModule.RecipientScrapBikeFormSubcomponent.class)
public abstract class RecipientScrapBikeFormModule {

    @Subcomponent
    public interface RecipientScrapBikeFormSubcomponent
            extends AndroidInjector<EVehicleRecipientCarScarpBikeFormActivity> {
        /**
         * Dagger generates this builder, which takes the activity as its seed instance before
         * build and then returns the subcomponent that performs the injection.
         */
        @Subcomponent.Builder
        abstract class RecipientScrapBikeFormSubcomponentBuilder
                extends AndroidInjector.Builder<EVehicleRecipientCarScarpBikeFormActivity> { }
    }
}
