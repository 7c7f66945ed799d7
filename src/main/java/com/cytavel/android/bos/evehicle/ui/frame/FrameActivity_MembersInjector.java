/*
 * Dagger MembersInjector that fills FrameActivity's package-private viewModelFactory field. Each
 * injectMembers call fetches a factory from the provider and hands it to the static
 * injectViewModelFactory, which assigns it directly.
 */
package com.cytavel.android.bos.evehicle.ui.frame;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class FrameActivity_MembersInjector implements MembersInjector<FrameActivity> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FrameActivity_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(FrameActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


    public static void injectViewModelFactory(FrameActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
