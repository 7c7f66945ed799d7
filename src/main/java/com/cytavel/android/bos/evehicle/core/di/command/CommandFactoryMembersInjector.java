package com.cytavel.android.bos.evehicle.core.di.command;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;

import dagger.Lazy;
import dagger.MembersInjector;

public final class CommandFactoryMembersInjector implements MembersInjector<CommandFactory> {
    /**
     * Writes the package-private field directly, so this class must stay in CommandFactory's
     * package.
     */
    public static void injectProvider(CommandFactory instance, Lazy<CommonComponents> httpProvider) {
        instance.httpProvider = httpProvider;
    }
}
