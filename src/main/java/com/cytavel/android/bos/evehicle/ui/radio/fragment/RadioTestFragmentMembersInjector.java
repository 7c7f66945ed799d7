/*
 * Dagger members injector for RadioTestFragment. It holds a provider for the view model factory
 * and, on each injectMembers call, writes a value taken from that provider into the fragment's
 * viewModelFactory field.
 */
package com.cytavel.android.bos.evehicle.ui.radio.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadioTestFragmentMembersInjector
  implements MembersInjector<RadioTestFragment>
{
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  
  public RadioTestFragmentMembersInjector(Provider<ViewModelProvider.Factory> paramProvider)
  {
    this.viewModelFactoryProvider = paramProvider;
  }
  
  @Override
  public void injectMembers(RadioTestFragment paramRadioTestFragment)
  {
    injectViewModelFactory(paramRadioTestFragment, this.viewModelFactoryProvider.get());
  }
  
  public static void injectViewModelFactory(RadioTestFragment paramRadioTestFragment, ViewModelProvider.Factory paramFactory)
  {
    // Writes the package-private field directly, which compiles because this class is in the same
    // package as the fragment.
    paramRadioTestFragment.viewModelFactory = paramFactory;
  }
}
