/*
 * Supplies FindStorageBikeCountCommand instances for dependency injection. It holds a Provider of
 * CommonComponents, and each get() runs createInstance and then newInstance, which asks the
 * provider for components and passes them to the @Inject constructor. Every call yields a fresh
 * command, so per-request fields are never shared.
 */
package com.cytavel.android.bos.evehicle.storage2;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindStorageBikeCountCommandFactory
  implements Factory
{
  private final Provider<CommonComponents> provider;

  public FindStorageBikeCountCommandFactory(Provider<CommonComponents> provider)
  {
    this.provider = provider;
  }

  public static FindStorageBikeCountCommand newInstance(Provider<CommonComponents> provider)
  {
    AppMethodBeat.i(122267);
    FindStorageBikeCountCommand command = new FindStorageBikeCountCommand(provider.get());
    AppMethodBeat.o(122267);
    return command;
  }

  /**
   * Only wraps the provider; no command is built until get or createInstance runs.
   */
  public static FindStorageBikeCountCommandFactory create(Provider<CommonComponents> provider)
  {
    AppMethodBeat.i(122268);
    FindStorageBikeCountCommandFactory factory = new FindStorageBikeCountCommandFactory(provider);
    AppMethodBeat.o(122268);
    return factory;
  }

  public FindStorageBikeCountCommand createInstance()
  {
    AppMethodBeat.i(122266);
    FindStorageBikeCountCommand command = newInstance(this.provider);
    AppMethodBeat.o(122266);
    return command;
  }

  /**
   * Returns Object because Factory is used raw; callers cast.
   */
  @Override
  public Object get()
  {
    AppMethodBeat.i(122269);
    FindStorageBikeCountCommand command = createInstance();
    AppMethodBeat.o(122269);
    return command;
  }
}
