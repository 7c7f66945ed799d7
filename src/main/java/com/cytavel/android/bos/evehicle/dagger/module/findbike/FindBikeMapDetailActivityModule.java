/*
 * Registers a subcomponent that performs member injection into
 * EVehicleFindBikeOnMapDetailActivity. Its only module, FindBikeSubcomponentModule, adds no
 * bindings, so every dependency comes from the parent component.
 */
package com.cytavel.android.bos.evehicle.dagger.module.findbike;

import com.cytavel.android.bos.evehicle.ui.findbike.EVehicleFindBikeOnMapDetailActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents={FindBikeMapDetailActivityModule.FindBikeMapDetailActivitySubcomponent.class})
public abstract class FindBikeMapDetailActivityModule
{
  @Subcomponent(modules={FindBikeSubcomponentModule.class})
  public static abstract interface FindBikeMapDetailActivitySubcomponent
    extends AndroidInjector<EVehicleFindBikeOnMapDetailActivity>
  {
    // dagger.android seeds this builder with the activity instance and then builds its injector.
    @Subcomponent.Builder
    public static abstract class FindBikeMapDetailActivitySubcomponentBuilder
      extends AndroidInjector.Builder<EVehicleFindBikeOnMapDetailActivity> {}
  }
}
