/*
 * Dagger factory that builds a new BikeListOnPointCommand on every get. get delegates to
 * newCommand, which delegates to the static newInstance; that method reads a CommonComponents from
 * the provider and calls the injecting constructor. create only wraps a provider in a new factory.
 * Each method body is bracketed by AppMethodBeat.i and AppMethodBeat.o calls sharing one id per
 * method.
 */
package com.cytavel.android.bos.evehicle.command;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BikeListOnPointCommandFactory implements Factory<BikeListOnPointCommand>
{
  private final Provider<CommonComponents> provider;

  public BikeListOnPointCommandFactory(Provider<CommonComponents> paramProvider)
  {
    this.provider = paramProvider;
  }

  public static BikeListOnPointCommand newInstance(Provider<CommonComponents> paramProvider)
  {
    AppMethodBeat.i(122205);
    // provider.get runs once per command, so whether commands share one CommonComponents depends
    // on the provider's scope.
    BikeListOnPointCommand localBikeListOnPointCommand = new BikeListOnPointCommand((CommonComponents)paramProvider.get());
    AppMethodBeat.o(122205);
    return localBikeListOnPointCommand;
  }

  public static BikeListOnPointCommandFactory create(Provider<CommonComponents> paramProvider)
  {
    AppMethodBeat.i(122206);
    BikeListOnPointCommandFactory localBikeListOnPointCommandFactory = new BikeListOnPointCommandFactory(paramProvider);
    AppMethodBeat.o(122206);
    return localBikeListOnPointCommandFactory;
  }
  
  public BikeListOnPointCommand newCommand(){
      AppMethodBeat.i(122204);
      BikeListOnPointCommand localBikeListOnPointCommand = newInstance(this.provider);
      AppMethodBeat.o(122204);
      return localBikeListOnPointCommand;
  }

  @Override
  public BikeListOnPointCommand get()
  {
    AppMethodBeat.i(122207);
    // Nothing is cached: two get calls return two separate commands with independent field state.
    BikeListOnPointCommand localBikeListOnPointCommand = newCommand();
    AppMethodBeat.o(122207);
    return localBikeListOnPointCommand;
  }

}
