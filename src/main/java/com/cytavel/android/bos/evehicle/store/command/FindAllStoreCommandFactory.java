/*
 * Dagger factory that creates a new FindAllStoreCommand for each get call. get goes to
 * buildCommand, then to the static newInstance, which takes CommonComponents from the provider and
 * calls the injectable constructor. create only wraps a provider in a factory.
 */
package com.cytavel.android.bos.evehicle.store.command;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FindAllStoreCommandFactory implements Factory {
    /**
     * Consulted on each build, so each command gets the provider's current CommonComponents.
     */
    private final Provider<CommonComponents> clientProvider;

    public FindAllStoreCommandFactory(Provider<CommonComponents> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static FindAllStoreCommand newInstance(Provider<CommonComponents> commonComponentsProvider) {
        AppMethodBeat.i(122321);
        FindAllStoreCommand command = new FindAllStoreCommand(
                (CommonComponents) commonComponentsProvider.get());
        AppMethodBeat.o(122321);
        return command;
    }

    public static FindAllStoreCommandFactory create(Provider<CommonComponents> commonComponentsProvider) {
        AppMethodBeat.i(122322);
        FindAllStoreCommandFactory factory = new FindAllStoreCommandFactory(commonComponentsProvider);
        AppMethodBeat.o(122322);
        return factory;
    }

    public FindAllStoreCommand buildCommand() {
        AppMethodBeat.i(122320);
        FindAllStoreCommand command = newInstance(clientProvider);
        AppMethodBeat.o(122320);
        return command;
    }

    /**
     * Returns Object because Factory is raw here; the value is always a FindAllStoreCommand.
     */
    @Override
    public Object get() {
        AppMethodBeat.i(122323);
        FindAllStoreCommand command = buildCommand();
        AppMethodBeat.o(122323);
        return command;
    }
}
