/*
 * Declares a Dagger subcomponent that injects EVehicleRecipientOrderDetailActivity, linked via
 * this module's subcomponents attribute so that any component including the module can build it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.recipient;

import com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientOrderDetailActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = RecipientOrderDetailModule.RecipientOrderDetailSubcomponent.class)
public abstract class RecipientOrderDetailModule {

    @Subcomponent
    public interface RecipientOrderDetailSubcomponent extends AndroidInjector<EVehicleRecipientOrderDetailActivity> {
        /**
         * Dagger generates this builder, which receives the activity instance as the seed before
         * build.
         */
        @Subcomponent.Builder
        abstract class RecipientOrderDetailSubcomponentBuilder
                extends AndroidInjector.Builder<EVehicleRecipientOrderDetailActivity> { }
    }
}
