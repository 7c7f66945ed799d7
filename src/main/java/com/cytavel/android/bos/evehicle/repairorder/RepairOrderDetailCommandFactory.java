/*
 * Dagger factory that builds a new RepairOrderDetailCommand on each call to get, using the
 * CommonComponents taken from the held provider at that moment. get calls createInstance, which
 * calls the static newInstance with the stored provider; the static create wraps a provider in a
 * new factory.
 */
package com.cytavel.android.bos.evehicle.repairorder;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairOrderDetailCommandFactory implements Factory
{
  private final Provider<CommonComponents> provider;

  public RepairOrderDetailCommandFactory(Provider<CommonComponents> componentsProvider)
  {
    this.provider = componentsProvider;
  }

  public static RepairOrderDetailCommand newInstance(Provider<CommonComponents> componentsProvider)
  {
    AppMethodBeat.i(122167);
    // provider.get() runs once per command built, so each instance receives whatever the provider
    // returns at that call.
    RepairOrderDetailCommand command = new RepairOrderDetailCommand((CommonComponents)componentsProvider.get());
    AppMethodBeat.o(122167);
    return command;
  }

  public static RepairOrderDetailCommandFactory create(Provider<CommonComponents> componentsProvider)
  {
    AppMethodBeat.i(122168);
    RepairOrderDetailCommandFactory factory = new RepairOrderDetailCommandFactory(componentsProvider);
    AppMethodBeat.o(122168);
    return factory;
  }

  public RepairOrderDetailCommand createInstance()
  {
    AppMethodBeat.i(122166);
    RepairOrderDetailCommand command = newInstance(this.provider);
    AppMethodBeat.o(122166);
    return command;
  }

  /**
   * Returns Object because Factory is implemented without a type argument. Each call yields a
   * fresh command, not a shared one.
   */
  @Override
  public Object get()
  {
    AppMethodBeat.i(122169);
    RepairOrderDetailCommand command = createInstance();
    AppMethodBeat.o(122169);
    return command;
  }
}
