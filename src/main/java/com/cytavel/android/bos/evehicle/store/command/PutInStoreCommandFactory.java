/*
 * Dagger factory that builds a new PutInStoreCommand on each get call. get delegates through
 * provideCommand to the static newInstance, which takes a CommonComponents from the stored
 * provider and passes it to the constructor. Every method except the constructor is wrapped in
 * matching AppMethodBeat.i and AppMethodBeat.o calls that share one id, for tracing.
 */
package com.cytavel.android.bos.evehicle.store.command;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PutInStoreCommandFactory implements Factory {
  private final Provider<CommonComponents> provider;

  public PutInStoreCommandFactory(Provider<CommonComponents> provider) {
    this.provider = provider;
  }

  /**
   * Each command built here triggers one provider.get() call.
   */
  public static PutInStoreCommand newInstance(Provider<CommonComponents> provider) {
    AppMethodBeat.i(122351);
    PutInStoreCommand localPutInStoreCommand = new PutInStoreCommand(provider.get());
    AppMethodBeat.o(122351);
    return localPutInStoreCommand;
  }

  public static PutInStoreCommandFactory create(Provider<CommonComponents> provider) {
    AppMethodBeat.i(122352);
    PutInStoreCommandFactory localPutInStoreCommandFactory = new PutInStoreCommandFactory(provider);
    AppMethodBeat.o(122352);
    return localPutInStoreCommandFactory;
  }

  public PutInStoreCommand provideCommand() {
    AppMethodBeat.i(122350);
    PutInStoreCommand localPutInStoreCommand = newInstance(this.provider);
    AppMethodBeat.o(122350);
    return localPutInStoreCommand;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(122353);
    PutInStoreCommand localPutInStoreCommand = provideCommand();
    AppMethodBeat.o(122353);
    return localPutInStoreCommand;
  }
}
