/*
 * Declares the Dagger subcomponent that injects RadioActivity; RadioModule declares no bindings,
 * so the activity's dependencies come from the parent component or @Inject constructors.
 */
package com.cytavel.android.bos.evehicle.dagger.module.radio;

import com.cytavel.android.bos.evehicle.ui.radio.RadioActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = RadioActivityModule.RadioActivitySubcomponent.class)
public abstract class RadioActivityModule {

    @Subcomponent(modules = RadioModule.class)
    public interface RadioActivitySubcomponent extends AndroidInjector<RadioActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RadioActivity> {
        }
    }
}
