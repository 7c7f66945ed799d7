/*
 * Produces OutPutStorageCommand instances for dependency injection. get() delegates to
 * createInstance, which calls the static newInstance; that asks the stored Provider for
 * CommonComponents and passes them to the @Inject constructor. A separate command is created on
 * each request, so depot and bike list settings never leak between callers.
 */
package com.cytavel.android.bos.evehicle.storage2;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutPutStorageCommandFactory
  implements Factory
{
  private final Provider<CommonComponents> provider;

  public OutPutStorageCommandFactory(Provider<CommonComponents> provider)
  {
    this.provider = provider;
  }

  public static OutPutStorageCommand newInstance(Provider<CommonComponents> provider)
  {
    AppMethodBeat.i(122274);
    OutPutStorageCommand command = new OutPutStorageCommand(provider.get());
    AppMethodBeat.o(122274);
    return command;
  }

  /**
   * Stores the provider only; commands are created later, one per get call.
   */
  public static OutPutStorageCommandFactory create(Provider<CommonComponents> provider)
  {
    AppMethodBeat.i(122275);
    OutPutStorageCommandFactory factory = new OutPutStorageCommandFactory(provider);
    AppMethodBeat.o(122275);
    return factory;
  }

  public OutPutStorageCommand createInstance()
  {
    AppMethodBeat.i(122273);
    OutPutStorageCommand command = newInstance(this.provider);
    AppMethodBeat.o(122273);
    return command;
  }

  /**
   * The raw Factory type makes this return Object, so callers cast.
   */
  @Override
  public Object get()
  {
    AppMethodBeat.i(122276);
    OutPutStorageCommand command = createInstance();
    AppMethodBeat.o(122276);
    return command;
  }
}
