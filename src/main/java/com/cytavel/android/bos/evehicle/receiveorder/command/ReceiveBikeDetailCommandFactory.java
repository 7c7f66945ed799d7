/*
 * Dagger factory that builds ReceiveBikeDetailCommand instances from a Provider of
 * CommonComponents. get calls provideCommand, which calls the static newInstance, which takes a
 * CommonComponents from the provider and passes it to the constructor, so each call yields a new
 * command. Every method except the constructor brackets its body with AppMethodBeat.i and
 * AppMethodBeat.o using one id, marking entry and exit for tracing.
 */
package com.cytavel.android.bos.evehicle.receiveorder.command;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReceiveBikeDetailCommandFactory implements Factory {
  private final Provider<CommonComponents> provider;

  public ReceiveBikeDetailCommandFactory(Provider<CommonComponents> provider) {
    this.provider = provider;
  }

  /**
   * provider.get() runs once per command, so the command holds whatever the provider returns at
   * that moment.
   */
  public static ReceiveBikeDetailCommand newInstance(Provider<CommonComponents> provider) {
    AppMethodBeat.i(122361);
    ReceiveBikeDetailCommand localReceiveBikeDetailCommand = new ReceiveBikeDetailCommand(provider.get());
    AppMethodBeat.o(122361);
    return localReceiveBikeDetailCommand;
  }

  /**
   * Only wraps the provider; no command is built until get or provideCommand is called.
   */
  public static ReceiveBikeDetailCommandFactory create(Provider<CommonComponents> provider) {
    AppMethodBeat.i(122362);
    ReceiveBikeDetailCommandFactory localReceiveBikeDetailCommandFactory = new ReceiveBikeDetailCommandFactory(provider);
    AppMethodBeat.o(122362);
    return localReceiveBikeDetailCommandFactory;
  }

  public ReceiveBikeDetailCommand provideCommand() {
    AppMethodBeat.i(122360);
    ReceiveBikeDetailCommand localReceiveBikeDetailCommand = newInstance(this.provider);
    AppMethodBeat.o(122360);
    return localReceiveBikeDetailCommand;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(122363);
    ReceiveBikeDetailCommand localReceiveBikeDetailCommand = provideCommand();
    AppMethodBeat.o(122363);
    return localReceiveBikeDetailCommand;
  }
}
