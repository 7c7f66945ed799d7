/*
 * Injects EvehicleReceiveOrderReturnBikeActivity through a Dagger subcomponent seeded with the
 * activity; like the return-bike subcomponent, it installs AppModule directly.
 */
package com.cytavel.android.bos.evehicle.dagger.module.returnbike;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.returnbike.EvehicleReceiveOrderReturnBikeActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {EvehicleReceiveOrderReturnBikeModule.EvehicleReceiveOrderReturnBikeSubcomponent.class})
public abstract class EvehicleReceiveOrderReturnBikeModule {

    // Including AppModule here places its bindings inside this subcomponent's graph rather than
    // relying only on the parent component.
    @Subcomponent(modules = {AppModule.class})
    public interface EvehicleReceiveOrderReturnBikeSubcomponent extends AndroidInjector<EvehicleReceiveOrderReturnBikeActivity> {

        // The activity given to seedInstance is bindable within the subcomponent.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EvehicleReceiveOrderReturnBikeActivity> {
        }
    }
}
