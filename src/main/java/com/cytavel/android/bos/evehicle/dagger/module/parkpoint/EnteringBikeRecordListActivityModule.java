/*
 * Registers the Dagger-android subcomponent that injects EnteringBikeRecordListActivity. It lists
 * EnteringBikeRecordModule as its module, and that class, as declared here, has no members.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import com.cytavel.android.bos.evehicle.ui.parkpoint.EnteringBikeRecordListActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EnteringBikeRecordListActivityModule.EnteringBikeRecordListActivitySubcomponent.class)
public abstract class EnteringBikeRecordListActivityModule {

    @Subcomponent(
            modules = {EnteringBikeRecordModule.class}
    )
    public interface EnteringBikeRecordListActivitySubcomponent extends AndroidInjector<EnteringBikeRecordListActivity> {

        // Dagger generates this builder and seeds it with the activity instance through
        // AndroidInjector.Builder.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EnteringBikeRecordListActivity> {

        }
    }


}
