/*
 * Registers a Dagger-android subcomponent that injects EnteringBikeCaptureFragment. It installs
 * ParkPointEmptyBaseB, the same module the EnteringBikeActivity subcomponent uses, on top of the
 * parent's bindings.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import com.cytavel.android.bos.evehicle.ui.parkpoint.EnteringBikeCaptureFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EnteringBikeCaptureFragmentModule.EnteringBikeCaptureFragmentSubcomponent.class)
public abstract class EnteringBikeCaptureFragmentModule {

    @Subcomponent(
            modules = {ParkPointEmptyBaseB.class}
    )
    public interface EnteringBikeCaptureFragmentSubcomponent extends AndroidInjector<EnteringBikeCaptureFragment> {

        // Dagger generates this builder, and AndroidInjector.Builder seeds it with the fragment
        // instance being injected.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EnteringBikeCaptureFragment> {

        }
    }
}
