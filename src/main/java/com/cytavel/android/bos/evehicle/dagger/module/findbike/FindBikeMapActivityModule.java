/*
 * Registers a subcomponent that performs member injection into EVehicleFindBikeOnMapActivity. Its
 * only module, FindBikeSubcomponentModule, is empty, so dependencies resolve from the parent
 * component.
 */
package com.cytavel.android.bos.evehicle.dagger.module.findbike;

import com.cytavel.android.bos.evehicle.ui.findbike.EVehicleFindBikeOnMapActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents={FindBikeMapActivityModule.FindBikeMapActivitySubcomponent.class})
public abstract class FindBikeMapActivityModule
{
  @Subcomponent(modules={FindBikeSubcomponentModule.class})
  public static abstract interface FindBikeMapActivitySubcomponent
    extends AndroidInjector<EVehicleFindBikeOnMapActivity>
  {
    // dagger.android obtains this builder, seeds it with the activity and builds the injector.
    @Subcomponent.Builder
    public static abstract class FindBikeMapActivitySubcomponentBuilder
      extends AndroidInjector.Builder<EVehicleFindBikeOnMapActivity> {}
  }
}
