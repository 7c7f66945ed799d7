/*
 * Declares a Dagger subcomponent that injects EvehicleReceiveCarScarpBikeFormActivity, made
 * available by this module's subcomponents attribute to components that include the module.
 */
package com.cytavel.android.bos.evehicle.dagger.module.receivecar;

import com.cytavel.android.bos.evehicle.ui.receivecar.EvehicleReceiveCarScarpBikeFormActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ScrapBikeFormModule.ScrapBikeFormSubcomponent.class)
public abstract class ScrapBikeFormModule {

    @Subcomponent
    public interface ScrapBikeFormSubcomponent extends AndroidInjector<EvehicleReceiveCarScarpBikeFormActivity> {
        /**
         * Dagger generates this builder, which takes the activity as its seed instance before
         * build.
         */
        @Subcomponent.Builder
        abstract class ScrapBikeFormSubcomponentBuilder extends AndroidInjector.Builder<EvehicleReceiveCarScarpBikeFormActivity> { }
    }
}
