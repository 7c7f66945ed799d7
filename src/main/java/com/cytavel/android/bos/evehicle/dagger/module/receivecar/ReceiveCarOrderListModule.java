/*
 * Declares a Dagger subcomponent that injects EvehicleReceiveCarOrderListActivity, linked through
 * this module's subcomponents attribute so that an including component can create it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.receivecar;

import com.cytavel.android.bos.evehicle.ui.receivecar.EvehicleReceiveCarOrderListActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ReceiveCarOrderListModule.ReceiveCarOrderListSubcomponent.class)
public abstract class ReceiveCarOrderListModule {

    @Subcomponent
    public interface ReceiveCarOrderListSubcomponent extends AndroidInjector<EvehicleReceiveCarOrderListActivity> {
        /**
         * Dagger implements this builder, which accepts the activity as the seed instance to be
         * injected.
         */
        @Subcomponent.Builder
        abstract class ReceiveCarOrderListSubcomponentBuilder extends AndroidInjector.Builder<EvehicleReceiveCarOrderListActivity> { }
    }
}
