/*
 * Sets GetFrameNoFragment's viewModelFactory field from a provider. injectMembers asks the
 * provider for a value on each call and hands it to the static setter, which can also be called
 * directly with a factory.
 */
package com.cytavel.android.bos.evehicle.ui.frame.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetFrameNoFragment_MembersInjector implements MembersInjector<GetFrameNoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GetFrameNoFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(GetFrameNoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      GetFrameNoFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // The field has package access, and this class sits in the same package, so it can assign it
    // directly.
    instance.viewModelFactory = viewModelFactory;
  }
}
