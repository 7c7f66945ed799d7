/*
 * A Dagger factory that builds a CommandFactory and fills its httpProvider field from a Provider
 * of CommonComponents given at construction. get goes through createInstance to the static create,
 * which calls newInstance and then the members injector. The provider is wrapped in a DoubleCheck
 * lazy, so the components are not requested until first use.
 */
package com.cytavel.android.bos.evehicle.core.di.command;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommandFactoryFactory implements Factory<CommandFactory> {
    private final Provider<CommonComponents> provider;

    public CommandFactoryFactory(Provider<CommonComponents> componentsProvider) {
        this.provider = componentsProvider;
    }

    public CommandFactory createInstance() {
        AppMethodBeat.i(121828);
        CommandFactory create = create(this.provider);
        AppMethodBeat.o(121828);
        return create;
    }

    @Override
    public CommandFactory get() {
        AppMethodBeat.i(121832);
        CommandFactory commandFactory = createInstance();
        AppMethodBeat.o(121832);
        return commandFactory;
    }

    /**
     * Each call makes a new CommandFactory with its own Lazy. Two factories built from one
     * provider therefore resolve the components separately, at most once each.
     */
    public static CommandFactory create(Provider<CommonComponents> componentsProvider) {
        AppMethodBeat.i(121829);
        CommandFactory instance = newInstance();
        CommandFactoryMembersInjector.injectProvider(instance, DoubleCheck.lazy(componentsProvider));
        AppMethodBeat.o(121829);
        return instance;
    }

    public static CommandFactory newInstance() {
        AppMethodBeat.i(121831);
        CommandFactory commandFactory = new CommandFactory();
        AppMethodBeat.o(121831);
        return commandFactory;
    }

    public static CommandFactoryFactory createFactory(Provider<CommonComponents> componentsProvider) {
        AppMethodBeat.i(121830);
        CommandFactoryFactory commandFactoryFactory = new CommandFactoryFactory(componentsProvider);
        AppMethodBeat.o(121830);
        return commandFactoryFactory;
    }
}
