/*
 * Dagger factory that produces a fresh CheckStoreBikeNoReceiveInCommand per call. get calls
 * buildCommand, buildCommand calls the static newInstance with the stored provider, and
 * newInstance fetches CommonComponents and runs the injectable constructor. create only wraps a
 * provider in a new factory.
 */
package com.cytavel.android.bos.evehicle.store.command;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckStoreBikeNoReceiveInCommandFactory
        implements Factory {

    /**
     * Read on each build, so each command receives whatever CommonComponents the provider returns
     * at that moment.
     */
    private final Provider<CommonComponents> clientProvider;

    public CheckStoreBikeNoReceiveInCommandFactory(Provider<CommonComponents> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static CheckStoreBikeNoReceiveInCommand newInstance(Provider<CommonComponents> commonComponentsProvider) {
        AppMethodBeat.i(122311);
        CheckStoreBikeNoReceiveInCommand command = new CheckStoreBikeNoReceiveInCommand(
                ((CommonComponents) commonComponentsProvider.get()));
        AppMethodBeat.o(122311);
        return command;
    }

    public static CheckStoreBikeNoReceiveInCommandFactory create(Provider<CommonComponents> commonComponentsProvider) {
        AppMethodBeat.i(122312);
        CheckStoreBikeNoReceiveInCommandFactory factory = new CheckStoreBikeNoReceiveInCommandFactory(commonComponentsProvider);
        AppMethodBeat.o(122312);
        return factory;
    }

    public CheckStoreBikeNoReceiveInCommand buildCommand() {
        AppMethodBeat.i(122310);
        CheckStoreBikeNoReceiveInCommand command = newInstance(clientProvider);
        AppMethodBeat.o(122310);
        return command;
    }

    /**
     * Returns Object because Factory is used without a type argument; the object is always a
     * CheckStoreBikeNoReceiveInCommand built by buildCommand.
     */
    @Override
    public Object get() {
        AppMethodBeat.i(122313);
        CheckStoreBikeNoReceiveInCommand command = buildCommand();
        AppMethodBeat.o(122313);
        return command;
    }

}
