/*
 * Declares a Dagger subcomponent that injects EVehiclePickUpBikeListActivity, attached through the
 * subcomponents attribute so that any component including this module can build it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.receivecar;

import com.cytavel.android.bos.evehicle.ui.receivecar.EVehiclePickUpBikeListActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = PickUpBikeListModule.PickUpBikeListSubcomponent.class)
public abstract class PickUpBikeListModule {

    @Subcomponent
    public interface PickUpBikeListSubcomponent extends AndroidInjector<EVehiclePickUpBikeListActivity> {
        /**
         * Dagger implements this builder, which takes the activity as its seed instance before
         * build.
         */
        @Subcomponent.Builder
        abstract class PickUpBikeListSubcomponentBuilder extends AndroidInjector.Builder<EVehiclePickUpBikeListActivity> { }
    }
}
