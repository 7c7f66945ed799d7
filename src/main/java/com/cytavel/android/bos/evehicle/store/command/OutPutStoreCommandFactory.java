/*
 * Dagger factory that creates a fresh OutPutStoreCommand on each get. get goes through
 * provideCommand to the static newInstance, which passes a CommonComponents taken from the stored
 * provider to the constructor. Apart from the constructor, every method brackets its body with
 * AppMethodBeat.i and AppMethodBeat.o using one id, for trace timing.
 */
package com.cytavel.android.bos.evehicle.store.command;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OutPutStoreCommandFactory implements Factory {
  private final Provider<CommonComponents> provider;

  public OutPutStoreCommandFactory(Provider<CommonComponents> provider) {
    this.provider = provider;
  }

  /**
   * Calls provider.get() once for each command built.
   */
  public static OutPutStoreCommand newInstance(Provider<CommonComponents> provider) {
    AppMethodBeat.i(122341);
    OutPutStoreCommand localOutPutStoreCommand = new OutPutStoreCommand(provider.get());
    AppMethodBeat.o(122341);
    return localOutPutStoreCommand;
  }

  public static OutPutStoreCommandFactory create(Provider<CommonComponents> provider) {
    AppMethodBeat.i(122342);
    OutPutStoreCommandFactory localOutPutStoreCommandFactory = new OutPutStoreCommandFactory(provider);
    AppMethodBeat.o(122342);
    return localOutPutStoreCommandFactory;
  }

  public OutPutStoreCommand provideCommand() {
    AppMethodBeat.i(122340);
    OutPutStoreCommand localOutPutStoreCommand = newInstance(this.provider);
    AppMethodBeat.o(122340);
    return localOutPutStoreCommand;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(122343);
    OutPutStoreCommand localOutPutStoreCommand = provideCommand();
    AppMethodBeat.o(122343);
    return localOutPutStoreCommand;
  }
}
