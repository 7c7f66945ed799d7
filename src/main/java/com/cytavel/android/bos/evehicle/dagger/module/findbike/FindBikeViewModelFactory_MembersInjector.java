/*
 * Sets the package-private injected fields of FindBikeViewModelFactory. Each static setter takes
 * Object and casts it, so passing any other type throws ClassCastException.
 * FindBikeViewModelFactory_Factory.newInstance() calls these setters directly.
 */
package com.cytavel.android.bos.evehicle.dagger.module.findbike;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.findbike.FindBikeRepository;
import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class FindBikeViewModelFactory_MembersInjector
  implements MembersInjector<FindBikeViewModelFactory>
{
  /**
   * Each setter overwrites its field with the given value, including null.
   */
  public static void injectApplication(Object instance, Application application)
  {
    ((FindBikeViewModelFactory)instance).application = application;
  }
  
  public static void injectBikeRepository(Object instance, Lazy<FindBikeRepository> bikeRepository)
  {
    ((FindBikeViewModelFactory)instance).bikeRepository = bikeRepository;
  }
  
  public static void injectLockRepository(Object instance, Lazy<LockKeyRepository> lockRepository)
  {
    ((FindBikeViewModelFactory)instance).lockRepository = lockRepository;
  }

  @Override
  public void injectMembers(FindBikeViewModelFactory instance) {
  }
}
