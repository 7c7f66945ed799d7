/*
 * Registers a subcomponent that performs member injection into EVehicleMapFindBikeScanActivity.
 * FindBikeSubcomponentModule, its only module, is empty, so dependencies resolve from the parent
 * component.
 */
package com.cytavel.android.bos.evehicle.dagger.module.findbike;

import com.cytavel.android.bos.evehicle.ui.findbike.scan.EVehicleMapFindBikeScanActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents={FindBikeMapScanActivityModule.FindBikeMapScanActivitySubcomponent.class})
public abstract class FindBikeMapScanActivityModule
{
  @Subcomponent(modules={FindBikeSubcomponentModule.class})
  public static abstract interface FindBikeMapScanActivitySubcomponent
    extends AndroidInjector<EVehicleMapFindBikeScanActivity>
  {
    // dagger.android passes the activity to this builder and builds the injector from it.
    @Subcomponent.Builder
    public static abstract class FindBikeMapScanActivitySubcomponentBuilder
      extends AndroidInjector.Builder<EVehicleMapFindBikeScanActivity> {}
  }
}
