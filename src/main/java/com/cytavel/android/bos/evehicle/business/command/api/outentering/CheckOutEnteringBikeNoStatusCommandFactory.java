/*
 * Implements Dagger's Factory for CheckOutEnteringBikeNoStatusCommand, built around a Provider of
 * CommonComponents. create wraps the provider. get calls createInstance, which calls the static
 * newInstance, which fetches the components and constructs a new command, so each get returns a
 * fresh command.
 */
package com.cytavel.android.bos.evehicle.business.command.api.outentering;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckOutEnteringBikeNoStatusCommandFactory
  implements Factory
{
  private final Provider<CommonComponents> provider;
  
  public CheckOutEnteringBikeNoStatusCommandFactory(Provider<CommonComponents> componentsProvider)
  {
    this.provider = componentsProvider;
  }
  
  /**
   * Takes the Provider rather than the components themselves, so provider.get() runs once for
   * every command built.
   */
  public static CheckOutEnteringBikeNoStatusCommand newInstance(Provider<CommonComponents> componentsProvider)
  {
    AppMethodBeat.i(122184);
    CheckOutEnteringBikeNoStatusCommand localCommand = new CheckOutEnteringBikeNoStatusCommand(componentsProvider.get());
    AppMethodBeat.o(122184);
    return localCommand;
  }
  
  public static CheckOutEnteringBikeNoStatusCommandFactory create(Provider<CommonComponents> componentsProvider)
  {
    AppMethodBeat.i(122185);
    CheckOutEnteringBikeNoStatusCommandFactory localFactory = new CheckOutEnteringBikeNoStatusCommandFactory(componentsProvider);
    AppMethodBeat.o(122185);
    return localFactory;
  }
  
  public CheckOutEnteringBikeNoStatusCommand createInstance()
  {
    AppMethodBeat.i(122183);
    CheckOutEnteringBikeNoStatusCommand localCheckOutEnteringBikeNoStatusCommand = newInstance(this.provider);
    AppMethodBeat.o(122183);
    return localCheckOutEnteringBikeNoStatusCommand;
  }
  
  /**
   * Returns Object because the class implements the raw Factory type, so callers must cast the
   * result to the command type.
   */
  @Override
  public Object get()
  {
    AppMethodBeat.i(122186);
    CheckOutEnteringBikeNoStatusCommand localCommand = createInstance();
    AppMethodBeat.o(122186);
    return localCommand;
  }
}
