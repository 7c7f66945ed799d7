/*
 * Implements Dagger's Factory for OutEnteringBikeCommand on top of a Provider of CommonComponents.
 * create wraps the provider. get goes through createInstance to the static newInstance, which
 * fetches the components and constructs a new command, so every get yields a separate instance.
 */
package com.cytavel.android.bos.evehicle.business.command.api.outentering;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutEnteringBikeCommandFactory
  implements Factory
{
  private final Provider<CommonComponents> provider;
  
  public OutEnteringBikeCommandFactory(Provider<CommonComponents> componentsProvider)
  {
    this.provider = componentsProvider;
  }
  
  /**
   * Takes the Provider itself, so provider.get() is called once for each command built.
   */
  public static OutEnteringBikeCommand newInstance(Provider<CommonComponents> componentsProvider)
  {
    AppMethodBeat.i(122194);
    OutEnteringBikeCommand localCommand = new OutEnteringBikeCommand(componentsProvider.get());
    AppMethodBeat.o(122194);
    return localCommand;
  }
  
  public static OutEnteringBikeCommandFactory create(Provider<CommonComponents> componentsProvider)
  {
    AppMethodBeat.i(122195);
    OutEnteringBikeCommandFactory localFactory = new OutEnteringBikeCommandFactory(componentsProvider);
    AppMethodBeat.o(122195);
    return localFactory;
  }
  
  public OutEnteringBikeCommand createInstance()
  {
    AppMethodBeat.i(122193);
    OutEnteringBikeCommand localOutEnteringBikeCommand = newInstance(this.provider);
    AppMethodBeat.o(122193);
    return localOutEnteringBikeCommand;
  }
  
  /**
   * Returns Object because the Factory type is raw, so callers cast the result.
   */
  @Override
  public Object get()
  {
    AppMethodBeat.i(122196);
    OutEnteringBikeCommand localCommand = createInstance();
    AppMethodBeat.o(122196);
    return localCommand;
  }
}
