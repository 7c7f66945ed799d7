/*
 * Registers the Dagger-android subcomponent that injects
 * EVehicleParkPointReturnBikeResultActivity.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint.returnbike;

import com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.EVehicleParkPointReturnBikeResultActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ReturnBikeResultActivityModule.ReturnBikeResultActivitySubcomponent.class)
public abstract class ReturnBikeResultActivityModule {

    @Subcomponent
    public interface ReturnBikeResultActivitySubcomponent extends AndroidInjector<EVehicleParkPointReturnBikeResultActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EVehicleParkPointReturnBikeResultActivity> {

        }
    }
}
