/*
 * Registers a Dagger-android subcomponent that injects EnteringBikeListActivity, with
 * ParkPointEmptyBaseC added to the parent's bindings.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import com.cytavel.android.bos.evehicle.ui.parkpoint.EnteringBikeListActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EnteringBikeListActivityModule.EnteringBikeListActivitySubcomponent.class)
public abstract class EnteringBikeListActivityModule {

    @Subcomponent(
            modules = {ParkPointEmptyBaseC.class}
    )
    public interface EnteringBikeListActivitySubcomponent extends AndroidInjector<EnteringBikeListActivity> {

        // Dagger generates this builder, and AndroidInjector.Builder seeds it with the activity
        // being injected.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EnteringBikeListActivity> {

        }
    }
}
