/*
 * Declares the Dagger subcomponent that injects PlateActivity, listing the same PlateSharedModule
 * as GetPlateNoFragment's subcomponent, so both draw on identical module bindings plus their
 * parent's.
 */
package com.cytavel.android.bos.evehicle.dagger.module.plate;

import com.cytavel.android.bos.evehicle.ui.plate.PlateActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = PlateActivityModule.PlateActivitySubcomponent.class)
public abstract class PlateActivityModule {

    @Subcomponent(modules = PlateSharedModule.class)
    public interface PlateActivitySubcomponent extends AndroidInjector<PlateActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PlateActivity> {
        }
    }
}
