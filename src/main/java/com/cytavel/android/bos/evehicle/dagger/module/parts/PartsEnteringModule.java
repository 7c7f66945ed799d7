/*
 * Declares the Dagger subcomponent that injects EvehiclePartsEnteringActivity; any component that
 * installs this module becomes its parent, and the child adds AppModule's bindings to those it
 * inherits.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parts;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.storage.parts.EvehiclePartsEnteringActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = PartsEnteringModule.PartsEnteringSubcomponent.class)
public abstract class PartsEnteringModule {

    @Subcomponent(modules = AppModule.class)
    public interface PartsEnteringSubcomponent extends AndroidInjector<EvehiclePartsEnteringActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EvehiclePartsEnteringActivity> {
        }
    }
}
