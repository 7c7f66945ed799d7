/*
 * Injects the three package-private fields of FrameViewModelFactory. An instance holds one
 * provider per field, and injectMembers() reads each provider once and assigns the result. The
 * static setters, which FrameViewModelFactory_Factory.newInstance() also uses, cast their Object
 * argument, so any other type throws ClassCastException.
 */
package com.cytavel.android.bos.evehicle.dagger.module.frame;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.frame.FrameRepository;
import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FrameViewModelFactory_MembersInjector
  implements MembersInjector<FrameViewModelFactory>
{
  private final Provider<Application> applicationProvider;
  private final Provider<LockKeyRepository> deviceRepositoryProvider;
  private final Provider<FrameRepository> frameRepositoryProvider;

  public FrameViewModelFactory_MembersInjector(Provider<Application> applicationProvider,
      Provider<LockKeyRepository> deviceRepositoryProvider,
      Provider<FrameRepository> frameRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.frameRepositoryProvider = frameRepositoryProvider;
  }

  @Override
  public void injectMembers(FrameViewModelFactory instance) {
    // Providers are read in the order application, device repository, frame repository, so a
    // provider that throws leaves the later fields unset.
    injectApplication(instance, applicationProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectFrameRepository(instance, frameRepositoryProvider.get());
  }

  /**
   * Each setter overwrites its field without checks, including with null.
   */
  public static void injectApplication(Object instance, Application application)
  {
    ((FrameViewModelFactory)instance).application = application;
  }
  
  public static void injectDeviceRepository(Object instance, LockKeyRepository deviceRepository)
  {
    ((FrameViewModelFactory)instance).deviceRepository = deviceRepository;
  }
  
  public static void injectFrameRepository(Object instance, FrameRepository frameRepository)
  {
    ((FrameViewModelFactory)instance).frameRepository = frameRepository;
  }
}
