/*
 * Declares the Dagger subcomponent that injects RadioTestFragment, listing the same RadioModule as
 * RadioActivity's subcomponent, so both see identical module bindings plus their parent's.
 */
package com.cytavel.android.bos.evehicle.dagger.module.radio;

import com.cytavel.android.bos.evehicle.ui.radio.fragment.RadioTestFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = RadioTestFragmentModule.RadioTestFragmentSubcomponent.class)
public abstract class RadioTestFragmentModule {
    @Subcomponent(modules = RadioModule.class)
    public interface RadioTestFragmentSubcomponent extends AndroidInjector<RadioTestFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RadioTestFragment> {
        }
    }
}
