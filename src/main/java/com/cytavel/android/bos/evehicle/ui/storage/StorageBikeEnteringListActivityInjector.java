/*
 * Dagger members injector for StorageBikeEnteringListActivity; the factory is set only by the
 * static injectViewModelFactory, which writes the package-private field directly, so that field
 * cannot be private.
 */
package com.cytavel.android.bos.evehicle.ui.storage;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class StorageBikeEnteringListActivityInjector
  implements MembersInjector<StorageBikeEnteringListActivity>
{
  // Injection goes through injectViewModelFactory.
  @Override
  public void injectMembers(StorageBikeEnteringListActivity activity)
  {
  }

  public static void injectViewModelFactory(StorageBikeEnteringListActivity activity, ViewModelProvider.Factory viewModelFactory)
  {
    activity.viewModelFactory = viewModelFactory;
  }
}
