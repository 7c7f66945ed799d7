package com.cytavel.android.bos.evehicle.dagger.module.frame;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.frame.FrameRepository;
import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;

import dagger.MembersInjector;

/**
 * Assigns package-private fields, so this class must share the factory's package.
 */
public final class FrameViewModelFactory_MembersInjector
  implements MembersInjector<FrameViewModelFactory>
{
  /**
   * Casts instance to FrameViewModelFactory. Any other object throws ClassCastException.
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
