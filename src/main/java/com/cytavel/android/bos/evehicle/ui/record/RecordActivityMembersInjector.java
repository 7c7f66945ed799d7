/*
 * Dagger members injector for RecordActivity. Each injectMembers call takes a factory from the
 * provider and writes it into the activity's package-private viewModelFactory field through the
 * static helper.
 */
package com.cytavel.android.bos.evehicle.ui.record;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class RecordActivityMembersInjector  implements MembersInjector<RecordActivity>
{
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RecordActivityMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(RecordActivity instance) {
    // Calls the provider on every injection, so it decides whether each activity gets the same
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

    public static void injectViewModelFactory(RecordActivity activity, ViewModelProvider.Factory viewModelFactory)
    {
        activity.viewModelFactory = viewModelFactory;
    }
}
