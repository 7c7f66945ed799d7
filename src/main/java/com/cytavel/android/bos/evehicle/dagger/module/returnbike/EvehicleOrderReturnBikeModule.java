/*
 * Injects EvehicleOrderReturnBikeActivity through a Dagger subcomponent that installs AppModule
 * itself, on top of what its parent component provides.
 */
package com.cytavel.android.bos.evehicle.dagger.module.returnbike;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.returnbike.EvehicleOrderReturnBikeActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {EvehicleOrderReturnBikeModule.EvehicleOrderReturnBikeSubcomponent.class})
public abstract class EvehicleOrderReturnBikeModule {

    // AppModule's bindings are declared in this subcomponent's own graph, so they resolve here
    // along with the parent's bindings.
    @Subcomponent(modules = {AppModule.class})
    public interface EvehicleOrderReturnBikeSubcomponent extends AndroidInjector<EvehicleOrderReturnBikeActivity> {

        // Seeds the activity instance before build.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EvehicleOrderReturnBikeActivity> {
        }
    }
}
