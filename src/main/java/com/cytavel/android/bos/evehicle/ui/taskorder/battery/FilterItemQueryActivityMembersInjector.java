/*
 * Dagger members injector that sets the view-model factory on EVehicleFilterItemQueryActivity.
 * injectMembers takes a factory from the provider on each call and hands it to the static
 * injectViewModelFactory, which writes the activity's package-private field directly.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery;

import android.arch.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FilterItemQueryActivityMembersInjector
  implements MembersInjector<EVehicleFilterItemQueryActivity>
{
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  
  public FilterItemQueryActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider)
  {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }
  
  @Override
  public void injectMembers(EVehicleFilterItemQueryActivity activity)
  {
    injectViewModelFactory(activity, this.viewModelFactoryProvider.get());
  }
  
  /**
   * Can also be called on its own to set the factory without going through a provider.
   */
  public static void injectViewModelFactory(EVehicleFilterItemQueryActivity paramEVehicleFilterItemQueryActivity, ViewModelProvider.Factory viewModelFactory)
  {
    paramEVehicleFilterItemQueryActivity.viewModelFactory = viewModelFactory;
  }
}
