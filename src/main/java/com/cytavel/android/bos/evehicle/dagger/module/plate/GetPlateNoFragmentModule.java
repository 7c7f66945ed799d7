/*
 * Declares the Dagger subcomponent that injects GetPlateNoFragment; PlateSharedModule declares no
 * bindings, so the fragment's dependencies resolve from ancestor components or @Inject
 * constructors, as for PlateActivity's subcomponent.
 */
package com.cytavel.android.bos.evehicle.dagger.module.plate;

import com.cytavel.android.bos.evehicle.ui.plate.fragment.GetPlateNoFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = GetPlateNoFragmentModule.GetPlateNoFragmentSubcomponent.class)
public abstract class GetPlateNoFragmentModule {

    @Subcomponent(modules = PlateSharedModule.class)
    public interface GetPlateNoFragmentSubcomponent extends AndroidInjector<GetPlateNoFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GetPlateNoFragment> {
        }
    }
}
