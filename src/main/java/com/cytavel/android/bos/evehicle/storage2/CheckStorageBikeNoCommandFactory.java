/*
 * Creates CheckStorageBikeNoCommand objects for dependency injection. The factory keeps a Provider
 * of CommonComponents; get() calls createInstance, which calls the static newInstance, which asks
 * the provider for components and passes them to the @Inject constructor. A new command is built
 * on every call, so no command is shared between callers.
 */
package com.cytavel.android.bos.evehicle.storage2;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckStorageBikeNoCommandFactory
  implements Factory
{
  private final Provider<CommonComponents> provider;

  public CheckStorageBikeNoCommandFactory(Provider<CommonComponents> provider)
  {
    this.provider = provider;
  }

  public static CheckStorageBikeNoCommand newInstance(Provider<CommonComponents> provider)
  {
    AppMethodBeat.i(122257);
    CheckStorageBikeNoCommand command = new CheckStorageBikeNoCommand(provider.get());
    AppMethodBeat.o(122257);
    return command;
  }

  public static CheckStorageBikeNoCommandFactory create(Provider<CommonComponents> provider)
  {
    AppMethodBeat.i(122258);
    CheckStorageBikeNoCommandFactory factory = new CheckStorageBikeNoCommandFactory(provider);
    AppMethodBeat.o(122258);
    return factory;
  }

  public CheckStorageBikeNoCommand createInstance()
  {
    AppMethodBeat.i(122256);
    CheckStorageBikeNoCommand command = newInstance(this.provider);
    AppMethodBeat.o(122256);
    return command;
  }

  /**
   * Returns Object because the class implements the raw Factory type, so callers must cast the
   * result.
   */
  @Override
  public Object get()
  {
    AppMethodBeat.i(122259);
    CheckStorageBikeNoCommand command = createInstance();
    AppMethodBeat.o(122259);
    return command;
  }
}
