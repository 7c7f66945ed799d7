/*
 * Registers the Dagger-android subcomponent that injects EVehicleParkPointReturnBikeActivity.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint.returnbike;

import com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.EVehicleParkPointReturnBikeActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ReturnBikeActivityModule.ReturnBikeActivitySubcomponent.class)
public abstract class ReturnBikeActivityModule {

    @Subcomponent
    public interface ReturnBikeActivitySubcomponent extends AndroidInjector<EVehicleParkPointReturnBikeActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EVehicleParkPointReturnBikeActivity> {

        }
    }
}
