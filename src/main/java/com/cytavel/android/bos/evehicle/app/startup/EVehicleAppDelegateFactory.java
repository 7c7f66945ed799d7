/*
 * Builds EVehicleAppDelegate instances for dependency injection. create wraps a provider of
 * subcomponent builders; get delegates to provide, which delegates to provideInstance. Each call
 * constructs a new delegate from whatever provider.get() returns, with no caching here, and every
 * method brackets its body with a matching AppMethodBeat.i and o.
 */
package com.cytavel.android.bos.evehicle.app.startup;

import com.cytavel.android.bos.evehicle.dagger.EVehicleSubcomponent;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * {@link Factory} for {@link EVehicleAppDelegate}.
 */
@SuppressWarnings({"unchecked","rawtypes"})
public final class EVehicleAppDelegateFactory implements Factory {
  private final Provider<com.cytavel.android.bos.evehicle.dagger.EVehicleSubcomponent.EVehicleSubcomponentBuilder> provider;

  public EVehicleAppDelegateFactory(
      Provider<com.cytavel.android.bos.evehicle.dagger.EVehicleSubcomponent.EVehicleSubcomponentBuilder> provider) {
    this.provider = provider;
  }

  public static EVehicleAppDelegate provideInstance(
      Provider<EVehicleSubcomponent.EVehicleSubcomponentBuilder> provider) {
    AppMethodBeat.i(122420);
      EVehicleAppDelegate eVehicleAppDelegate=new EVehicleAppDelegate(provider.get());
      AppMethodBeat.o(122420);
      return eVehicleAppDelegate;
  }

  public static EVehicleAppDelegateFactory create(
      Provider<com.cytavel.android.bos.evehicle.dagger.EVehicleSubcomponent.EVehicleSubcomponentBuilder> provider) {
    AppMethodBeat.i(122421);
      EVehicleAppDelegateFactory eVehicleAppDelegateFactory=new EVehicleAppDelegateFactory(provider);
      AppMethodBeat.o(122421);
      return eVehicleAppDelegateFactory;
  }

  public EVehicleAppDelegate provide() {
    AppMethodBeat.i(122419);
      EVehicleAppDelegate provideInstance=provideInstance(provider);
      AppMethodBeat.o(122419);
      return provideInstance;
  }

  // Factory is used raw here, so get returns Object; provide is the typed entry point that returns
  // the same kind of result.
  @Override
  public Object get() {
    AppMethodBeat.i(122422);
      EVehicleAppDelegate eVehicleAppDelegate=provide();
      AppMethodBeat.o(122422);
      return eVehicleAppDelegate;
  }
}
