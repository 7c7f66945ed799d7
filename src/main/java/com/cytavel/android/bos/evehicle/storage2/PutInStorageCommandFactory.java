/*
 * Makes PutInStorageCommand instances for dependency injection. get() calls createInstance, which
 * calls the static newInstance; that pulls CommonComponents from the stored Provider and passes
 * them to the @Inject constructor. Each call gives a new command, so each caller sets its own
 * StorageInfo.
 */
package com.cytavel.android.bos.evehicle.storage2;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutInStorageCommandFactory
  implements Factory
{
  private final Provider<CommonComponents> provider;

  public PutInStorageCommandFactory(Provider<CommonComponents> provider)
  {
    this.provider = provider;
  }

  public static PutInStorageCommand newInstance(Provider<CommonComponents> provider)
  {
    AppMethodBeat.i(122284);
    PutInStorageCommand command = new PutInStorageCommand(provider.get());
    AppMethodBeat.o(122284);
    return command;
  }

  /**
   * Keeps only the provider; no command exists until get runs.
   */
  public static PutInStorageCommandFactory create(Provider<CommonComponents> provider)
  {
    AppMethodBeat.i(122285);
    PutInStorageCommandFactory factory = new PutInStorageCommandFactory(provider);
    AppMethodBeat.o(122285);
    return factory;
  }

  public PutInStorageCommand createInstance()
  {
    AppMethodBeat.i(122283);
    PutInStorageCommand command = newInstance(this.provider);
    AppMethodBeat.o(122283);
    return command;
  }

  /**
   * Returns Object because Factory is implemented raw, so callers cast.
   */
  @Override
  public Object get()
  {
    AppMethodBeat.i(122286);
    PutInStorageCommand command = createInstance();
    AppMethodBeat.o(122286);
    return command;
  }
}
