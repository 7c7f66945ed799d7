/*
 * Registers the Dagger-android subcomponent that injects EnteringBikeRecordDetailActivity. It
 * installs ParkPointEmptyBaseG rather than the B or C modules the other entering-bike screens use.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import com.cytavel.android.bos.evehicle.ui.parkpoint.EnteringBikeRecordDetailActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EnteringBikeRecordDetailActivityModule.EnteringBikeRecordDetailActivitySubcomponent.class)
public abstract class EnteringBikeRecordDetailActivityModule {

    @Subcomponent(
            modules = {ParkPointEmptyBaseG.class}
    )
    public interface EnteringBikeRecordDetailActivitySubcomponent extends AndroidInjector<EnteringBikeRecordDetailActivity> {

        // Dagger generates this builder, and AndroidInjector.Builder seeds it with the activity
        // instance before build.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EnteringBikeRecordDetailActivity> {

        }
    }

}
