/*
 * Dagger factory that produces a new ReceiveBikeListCommand on each get call. get delegates to
 * provideCommand, which delegates to the static newInstance, where a CommonComponents taken from
 * the stored provider goes into the command's constructor. Each method except the constructor is
 * wrapped in AppMethodBeat.i and AppMethodBeat.o calls sharing one id, marking entry and exit for
 * tracing.
 */
package com.cytavel.android.bos.evehicle.receiveorder.command;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReceiveBikeListCommandFactory implements Factory {
  private final Provider<CommonComponents> provider;

  public ReceiveBikeListCommandFactory(Provider<CommonComponents> provider) {
    this.provider = provider;
  }

  /**
   * Static, so the command can be built from a provider without holding a factory instance.
   */
  public static ReceiveBikeListCommand newInstance(Provider<CommonComponents> provider) {
    AppMethodBeat.i(122371);
    ReceiveBikeListCommand localReceiveBikeListCommand = new ReceiveBikeListCommand(provider.get());
    AppMethodBeat.o(122371);
    return localReceiveBikeListCommand;
  }

  /**
   * Stores the provider only; building happens later in get or provideCommand.
   */
  public static ReceiveBikeListCommandFactory create(Provider<CommonComponents> provider) {
    AppMethodBeat.i(122372);
    ReceiveBikeListCommandFactory localReceiveBikeListCommandFactory = new ReceiveBikeListCommandFactory(provider);
    AppMethodBeat.o(122372);
    return localReceiveBikeListCommandFactory;
  }

  public ReceiveBikeListCommand provideCommand() {
    AppMethodBeat.i(122370);
    ReceiveBikeListCommand localReceiveBikeListCommand = newInstance(this.provider);
    AppMethodBeat.o(122370);
    return localReceiveBikeListCommand;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(122373);
    ReceiveBikeListCommand localReceiveBikeListCommand = provideCommand();
    AppMethodBeat.o(122373);
    return localReceiveBikeListCommand;
  }
}
