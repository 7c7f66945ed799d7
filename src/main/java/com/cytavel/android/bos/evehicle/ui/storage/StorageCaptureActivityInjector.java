/*
 * Dagger members injector for StorageCaptureActivity; the static injectViewModelFactory writes the
 * package-private viewModelFactory field directly, so that field cannot be private.
 */
package com.cytavel.android.bos.evehicle.ui.storage;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class StorageCaptureActivityInjector
  implements MembersInjector<StorageCaptureActivity>
{
  // Injection goes through injectViewModelFactory.
  @Override
  public void injectMembers(StorageCaptureActivity activity)
  {
  }

  public static void injectViewModelFactory(StorageCaptureActivity activity, ViewModelProvider.Factory viewModelFactory)
  {
    activity.viewModelFactory = viewModelFactory;
  }
}
