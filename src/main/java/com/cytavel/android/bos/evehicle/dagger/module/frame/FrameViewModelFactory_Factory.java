/*
 * Provides FrameViewModelFactory instances for Dagger: get() calls createInstance(), which hands
 * the three stored providers to newInstance(). newInstance() builds a bare factory and sets all
 * three fields through FrameViewModelFactory_MembersInjector, calling each provider immediately.
 * Every get() therefore yields a new, fully populated factory.
 */
package com.cytavel.android.bos.evehicle.dagger.module.frame;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.frame.FrameRepository;
import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FrameViewModelFactory_Factory
  implements Factory<FrameViewModelFactory>
{
  private Provider<Application> applicationProvider;
  private Provider<LockKeyRepository> deviceRepositoryProvider;
  private Provider<FrameRepository> frameRepositoryProvider;

  /**
   * The constructor order is application, device repository, frame repository.
   */
  public FrameViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<LockKeyRepository> deviceRepositoryProvider,
      Provider<FrameRepository> frameRepositoryProvider)
  {
    this.applicationProvider = applicationProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.frameRepositoryProvider = frameRepositoryProvider;
  }
  
  /**
   * The order here is application, frame repository, device repository, which differs from the
   * constructor. Swapping the two repository providers would not compile, since their types
   * differ.
   */
  public static FrameViewModelFactory newInstance(Provider<Application> applicationProvider, Provider<FrameRepository> frameRepositoryProvider, Provider<LockKeyRepository> deviceRepositoryProvider)
  {
    AppMethodBeat.i(122562);
    FrameViewModelFactory factory = new FrameViewModelFactory();
    FrameViewModelFactory_MembersInjector.injectApplication(factory, applicationProvider.get());
    FrameViewModelFactory_MembersInjector.injectFrameRepository(factory, frameRepositoryProvider.get());
    FrameViewModelFactory_MembersInjector.injectDeviceRepository(factory, deviceRepositoryProvider.get());
    AppMethodBeat.o(122562);
    return factory;
  }
  
  /**
   * Returns a factory with no fields set; only newInstance() populates them.
   */
  public static FrameViewModelFactory create()
  {
    AppMethodBeat.i(122563);
    FrameViewModelFactory factory = new FrameViewModelFactory();
    AppMethodBeat.o(122563);
    return factory;
  }
  
  public FrameViewModelFactory createInstance()
  {
    AppMethodBeat.i(122561);
    // The arguments follow newInstance()'s order, not the field order.
    FrameViewModelFactory factory = newInstance(this.applicationProvider, this.frameRepositoryProvider, this.deviceRepositoryProvider);
    AppMethodBeat.o(122561);
    return factory;
  }
  
  @Override
  public FrameViewModelFactory get()
  {
    AppMethodBeat.i(122564);
    FrameViewModelFactory factory = createInstance();
    AppMethodBeat.o(122564);
    return factory;
  }
}
