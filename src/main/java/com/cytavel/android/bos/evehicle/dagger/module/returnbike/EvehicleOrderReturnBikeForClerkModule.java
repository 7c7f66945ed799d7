/*
 * Injects EvehicleOrderReturnBikeForClerkActivity through a Dagger subcomponent built from the
 * activity instance, which inherits bindings from its parent.
 */
package com.cytavel.android.bos.evehicle.dagger.module.returnbike;

import com.cytavel.android.bos.evehicle.ui.returnbike.EvehicleOrderReturnBikeForClerkActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The subcomponent is a child of whichever component installs this module.
 */
@Module(subcomponents = {EvehicleOrderReturnBikeForClerkModule.EvehicleOrderReturnBikeForClerkSubcomponent.class})
public abstract class EvehicleOrderReturnBikeForClerkModule {

    @Subcomponent
    public interface EvehicleOrderReturnBikeForClerkSubcomponent extends AndroidInjector<EvehicleOrderReturnBikeForClerkActivity> {

        /**
         * The activity passed to seedInstance becomes a binding inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EvehicleOrderReturnBikeForClerkActivity> {
        }
    }
}
