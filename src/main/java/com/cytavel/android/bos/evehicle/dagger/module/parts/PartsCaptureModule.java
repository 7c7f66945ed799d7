/*
 * Declares the Dagger subcomponent that injects EvehiclePartsCaptureActivity through an
 * AndroidInjector builder, so a component installing this module becomes its parent and the child
 * also receives AppModule's bindings.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parts;

import com.cytavel.android.bos.evehicle.dagger.module.app.AppModule;
import com.cytavel.android.bos.evehicle.ui.storage.parts.EvehiclePartsCaptureActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = PartsCaptureModule.PartsCaptureSubcomponent.class)
public abstract class PartsCaptureModule {

    @Subcomponent(modules = AppModule.class)
    public interface PartsCaptureSubcomponent extends AndroidInjector<EvehiclePartsCaptureActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EvehiclePartsCaptureActivity> {
        }
    }
}
