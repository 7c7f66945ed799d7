/*
 * Dagger factory that builds a new CancelRepairOrderCommand on each call to get, using the
 * CommonComponents taken from the held provider at that moment. get calls createInstance, which
 * calls the static newInstance with the stored provider; the static create wraps a provider in a
 * new factory.
 */
package com.cytavel.android.bos.evehicle.repairorder;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelRepairOrderCommandFactory implements Factory
{
  private final Provider<CommonComponents> provider;
  
  public CancelRepairOrderCommandFactory(Provider<CommonComponents> componentsProvider)
  {
    provider = componentsProvider;
  }
  
  public static CancelRepairOrderCommand newInstance(Provider<CommonComponents> componentsProvider)
  {
    AppMethodBeat.i(122159);
    // provider.get() runs once per command built, so each instance receives whatever the provider
    // returns at that call.
    CancelRepairOrderCommand command = new CancelRepairOrderCommand((CommonComponents)componentsProvider.get());
    AppMethodBeat.o(122159);
    return command;
  }
  
  public static CancelRepairOrderCommandFactory create(Provider<CommonComponents> componentsProvider)
  {
    AppMethodBeat.i(122160);
    CancelRepairOrderCommandFactory factory = new CancelRepairOrderCommandFactory(componentsProvider);
    AppMethodBeat.o(122160);
    return factory;
  }
  
  public CancelRepairOrderCommand createInstance()
  {
    AppMethodBeat.i(122158);
    CancelRepairOrderCommand command = newInstance(provider);
    AppMethodBeat.o(122158);
    return command;
  }

  /**
   * Returns Object because Factory is implemented without a type argument. Callers get a fresh
   * command each time, not a shared one.
   */
  @Override
  public Object get()
  {
    AppMethodBeat.i(122161);
    CancelRepairOrderCommand command = createInstance();
    AppMethodBeat.o(122161);
    return command;
  }
}
