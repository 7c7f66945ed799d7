/*
 * Declares a Dagger subcomponent that injects EVehiclePickUpOrderDetailActivity, made reachable by
 * listing it in this module's subcomponents attribute for components that include the module.
 */
package com.cytavel.android.bos.evehicle.dagger.module.receivecar;

import com.cytavel.android.bos.evehicle.ui.receivecar.EVehiclePickUpOrderDetailActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = PickUpOrderDetailModule.PickUpOrderDetailSubcomponent.class)
public abstract class PickUpOrderDetailModule {

    @Subcomponent
    public interface PickUpOrderDetailSubcomponent extends AndroidInjector<EVehiclePickUpOrderDetailActivity> {
        /**
         * Dagger generates this builder, which receives the activity instance as the seed before
         * build.
         */
        @Subcomponent.Builder
        abstract class PickUpOrderDetailSubcomponentBuilder extends AndroidInjector.Builder<EVehiclePickUpOrderDetailActivity> { }
    }
}
