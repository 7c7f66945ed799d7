/*
 * Registers the Dagger-android subcomponent that injects EnteringBikeFailListActivity. It installs
 * ParkPointEmptyBaseC, the same module the EnteringBikeListActivity subcomponent uses.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import com.cytavel.android.bos.evehicle.ui.parkpoint.EnteringBikeFailListActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * 调度入桩失败列表
 *
 */
@Module(subcomponents = EnteringBikeFailListActivityModule.EnteringBikeFailListActivitySubcomponent.class)
public abstract class EnteringBikeFailListActivityModule {

    @Subcomponent(
            modules = {ParkPointEmptyBaseC.class}
    )
    public interface EnteringBikeFailListActivitySubcomponent extends AndroidInjector<EnteringBikeFailListActivity> {

        // The generated builder is seeded with the activity instance through
        // AndroidInjector.Builder before the subcomponent is built.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EnteringBikeFailListActivity> {

        }
    }
}
