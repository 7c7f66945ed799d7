/*
 * Dagger factory that builds a new CheckStoreBikeNoInCommand on every request. create wraps a
 * provider in a factory, get delegates to buildCommand, and buildCommand delegates to the static
 * newInstance, which fetches CommonComponents from the provider and runs the injectable
 * constructor.
 */
package com.cytavel.android.bos.evehicle.store.command;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckStoreBikeNoInCommandFactory
        implements Factory {

    /**
     * Queried again on every build, so whether commands share a CommonComponents instance depends
     * on what the provider returns.
     */
    private final Provider<CommonComponents> clientProvider;

    public CheckStoreBikeNoInCommandFactory(Provider<CommonComponents> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static CheckStoreBikeNoInCommand newInstance(Provider<CommonComponents> commonComponentsProvider) {
        AppMethodBeat.i(122302);
        CheckStoreBikeNoInCommand command = new CheckStoreBikeNoInCommand(
                ((CommonComponents) commonComponentsProvider.get()));
        AppMethodBeat.o(122302);
        return command;
    }

    public static CheckStoreBikeNoInCommandFactory create(Provider<CommonComponents> commonComponentsProvider) {
        AppMethodBeat.i(122303);
        CheckStoreBikeNoInCommandFactory factory = new CheckStoreBikeNoInCommandFactory(commonComponentsProvider);
        AppMethodBeat.o(122303);
        return factory;
    }

    public CheckStoreBikeNoInCommand buildCommand() {
        AppMethodBeat.i(122301);
        CheckStoreBikeNoInCommand command = newInstance(clientProvider);
        AppMethodBeat.o(122301);
        return command;
    }

    /**
     * Declared as Object because Factory is implemented without a type argument; the value
     * returned is always a CheckStoreBikeNoInCommand.
     */
    @Override
    public Object get() {
        AppMethodBeat.i(122304);
        CheckStoreBikeNoInCommand command = buildCommand();
        AppMethodBeat.o(122304);
        return command;
    }

}
