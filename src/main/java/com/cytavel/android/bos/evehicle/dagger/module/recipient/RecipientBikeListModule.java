/*
 * Declares a Dagger subcomponent that injects EVehicleRecipientBikeListActivity, registered via
 * this module's subcomponents attribute so that an including component can build it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.recipient;

import com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientBikeListActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = RecipientBikeListModule.RecipientBikeListSubcomponent.class)
public abstract class RecipientBikeListModule {

    @Subcomponent
    public interface RecipientBikeListSubcomponent extends AndroidInjector<EVehicleRecipientBikeListActivity> {
        /**
         * Dagger implements this builder, which receives the activity instance as the seed before
         * build.
         */
        @Subcomponent.Builder
        abstract class RecipientBikeListSubcomponentBuilder
                extends AndroidInjector.Builder<EVehicleRecipientBikeListActivity> { }
    }
}
