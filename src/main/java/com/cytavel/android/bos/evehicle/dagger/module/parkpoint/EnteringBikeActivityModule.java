/*
 * Registers a Dagger-android subcomponent that does member injection into EnteringBikeActivity.
 * The subcomponent adds ParkPointEmptyBaseB to the bindings it inherits from its parent component.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import com.cytavel.android.bos.evehicle.ui.parkpoint.EnteringBikeActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EnteringBikeActivityModule.EnteringBikeActivitySubcomponent.class)
public abstract class EnteringBikeActivityModule {

    @Subcomponent(
            modules = {ParkPointEmptyBaseB.class}
    )
    public interface EnteringBikeActivitySubcomponent extends AndroidInjector<EnteringBikeActivity> {

        // Dagger generates the concrete builder, and AndroidInjector.Builder seeds it with the
        // activity instance before build.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EnteringBikeActivity> {

        }
    }
}
