/*
 * Dagger factory producing a new OrderListFilterCommand on each get. get calls newCommand, which
 * calls the static newInstance; that method takes a CommonComponents from the provider and runs
 * the injecting constructor. create only wraps a provider in a factory. Paired AppMethodBeat.i and
 * AppMethodBeat.o calls with one id per method surround each body.
 */
package com.cytavel.android.bos.evehicle.command;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderListFilterCommandFactory implements Factory<OrderListFilterCommand>
{
  private final Provider<CommonComponents> provider;

  public OrderListFilterCommandFactory(Provider<CommonComponents> paramProvider)
  {
    this.provider = paramProvider;
  }

  public static OrderListFilterCommand newInstance(Provider<CommonComponents> paramProvider)
  {
    AppMethodBeat.i(122225);
    // A CommonComponents is fetched per command, so whether instances are shared is decided by the
    // provider.
    OrderListFilterCommand localEvehicleOrderListCommand = new OrderListFilterCommand((CommonComponents)paramProvider.get());
    AppMethodBeat.o(122225);
    return localEvehicleOrderListCommand;
  }

  public static OrderListFilterCommandFactory create(Provider<CommonComponents> paramProvider)
  {
    AppMethodBeat.i(122226);
    OrderListFilterCommandFactory localEvehicleOrderListCommandFactory = new OrderListFilterCommandFactory(paramProvider);
    AppMethodBeat.o(122226);
    return localEvehicleOrderListCommandFactory;
  }
  
  public OrderListFilterCommand newCommand(){
      AppMethodBeat.i(122224);
      OrderListFilterCommand localEvehicleOrderListCommand = newInstance(this.provider);
      AppMethodBeat.o(122224);
      return localEvehicleOrderListCommand;
  }

  @Override
  public OrderListFilterCommand get()
  {
    AppMethodBeat.i(122227);
    // No instance is reused, so filter state set on one returned command cannot affect another.
    OrderListFilterCommand localEvehicleOrderListCommand = newCommand();
    AppMethodBeat.o(122227);
    return localEvehicleOrderListCommand;
  }

}
