/*
 * Dagger factory that returns a new DunOrderListCommand from every get. The call chain runs get,
 * then newCommand, then static newInstance, which reads a CommonComponents from the provider for
 * the constructor. create just wraps a provider. AppMethodBeat.i and AppMethodBeat.o bracket each
 * body with one id per method.
 */
package com.cytavel.android.bos.evehicle.command;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DunOrderListCommandFactory implements Factory<DunOrderListCommand>
{
  private final Provider<CommonComponents> provider;

  public DunOrderListCommandFactory(Provider<CommonComponents> paramProvider)
  {
    this.provider = paramProvider;
  }

  public static DunOrderListCommand newInstance(Provider<CommonComponents> paramProvider)
  {
    AppMethodBeat.i(122215);
    // The provider is consulted once per command, so sharing of components follows the provider's
    // own scope.
    DunOrderListCommand localEvehicleDunOrderListCommand = new DunOrderListCommand((CommonComponents)paramProvider.get());
    AppMethodBeat.o(122215);
    return localEvehicleDunOrderListCommand;
  }

  public static DunOrderListCommandFactory create(Provider<CommonComponents> paramProvider)
  {
    AppMethodBeat.i(122216);
    DunOrderListCommandFactory localEvehicleDunOrderListCommandFactory = new DunOrderListCommandFactory(paramProvider);
    AppMethodBeat.o(122216);
    return localEvehicleDunOrderListCommandFactory;
  }
  
  public DunOrderListCommand newCommand(){
      AppMethodBeat.i(122214);
      DunOrderListCommand localEvehicleDunOrderListCommand = newInstance(this.provider);
      AppMethodBeat.o(122214);
      return localEvehicleDunOrderListCommand;
  }

  @Override
  public DunOrderListCommand get()
  {
    AppMethodBeat.i(122217);
    // Each call builds a fresh command; page and filter fields set on one command never leak into
    // another.
    DunOrderListCommand localEvehicleDunOrderListCommand = newCommand();
    AppMethodBeat.o(122217);
    return localEvehicleDunOrderListCommand;
  }

}
