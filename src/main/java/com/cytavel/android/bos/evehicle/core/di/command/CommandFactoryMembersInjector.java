/*
 * Sets the httpProvider field on a CommandFactory in one of two ways. injectMembers wraps the
 * stored Provider in a DoubleCheck lazy, while the static injectProvider is the route
 * CommandFactoryFactory uses.
 */
package com.cytavel.android.bos.evehicle.core.di.command;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;

import dagger.Lazy;
import dagger.MembersInjector;

public final class CommandFactoryMembersInjector implements MembersInjector<CommandFactory> {
  private final javax.inject.Provider<CommonComponents> providerProvider;

  public CommandFactoryMembersInjector(javax.inject.Provider<CommonComponents> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public void injectMembers(CommandFactory instance) {
    injectProvider(instance, dagger.internal.DoubleCheck.lazy(providerProvider));
  }

    /**
     * Writes the package-private field directly, so this class has to stay in CommandFactory's
     * package.
     */
    public static void injectProvider(CommandFactory instance, Lazy<CommonComponents> httpProvider) {
        instance.httpProvider = httpProvider;
    }
}
