/*
 * Declares a Dagger subcomponent that injects EVehicleRecipientCarFormActivity, exposed by this
 * module's subcomponents attribute to components that include the module.
 */
package com.cytavel.android.bos.evehicle.dagger.module.recipient;

import com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientCarFormActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = RecipientCarFormModule.RecipientCarFormSubcomponent.class)
public abstract class RecipientCarFormModule {

    @Subcomponent
    public interface RecipientCarFormSubcomponent extends AndroidInjector<EVehicleRecipientCarFormActivity> {

        /**
         * Dagger implements this builder, which takes the activity as its seed instance before
         * build.
         */
        @Subcomponent.Builder
        abstract class RecipientCarFormSubcomponentBuilder
                extends AndroidInjector.Builder<EVehicleRecipientCarFormActivity> { }
    }
}
