/*
 * Registers a subcomponent that performs member injection into
 * BusinessEvehicleBikeStatusSideFragment. Its only module, FindBikeSubcomponentModule, declares no
 * bindings, so dependencies resolve from the parent component.
 */
package com.cytavel.android.bos.evehicle.dagger.module.findbike;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.BusinessEvehicleBikeStatusSideFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents={BikeStatusSideFragmentModule.BikeStatusSideFragmentSubcomponent.class})
public abstract class BikeStatusSideFragmentModule
{
  @Subcomponent(modules={FindBikeSubcomponentModule.class})
  public static abstract interface BikeStatusSideFragmentSubcomponent
    extends AndroidInjector<BusinessEvehicleBikeStatusSideFragment>
  {
    // dagger.android uses this builder to receive the fragment instance and build its injector.
    @Subcomponent.Builder
    public static abstract class BikeStatusSideFragmentSubcomponentBuilder
      extends AndroidInjector.Builder<BusinessEvehicleBikeStatusSideFragment> {}
  }
}
