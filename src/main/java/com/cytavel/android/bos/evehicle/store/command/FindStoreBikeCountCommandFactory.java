/*
 * Dagger factory returning a new FindStoreBikeCountCommand each time get is called. get calls
 * buildCommand, which passes the held provider to the static newInstance; that method reads
 * CommonComponents and runs the injectable constructor. create merely wraps a provider.
 */
package com.cytavel.android.bos.evehicle.store.command;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FindStoreBikeCountCommandFactory
        implements Factory {

    /**
     * Read on every build, so every command receives the provider's current CommonComponents.
     */
    private final Provider<CommonComponents> clientProvider;

    public FindStoreBikeCountCommandFactory(Provider<CommonComponents> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static FindStoreBikeCountCommand newInstance(Provider<CommonComponents> commonComponentsProvider) {
        AppMethodBeat.i(122331);
        FindStoreBikeCountCommand command = new FindStoreBikeCountCommand(
                ((CommonComponents) commonComponentsProvider.get()));
        AppMethodBeat.o(122331);
        return command;
    }

    public static FindStoreBikeCountCommandFactory create(Provider<CommonComponents> commonComponentsProvider) {
        AppMethodBeat.i(122332);
        FindStoreBikeCountCommandFactory factory = new FindStoreBikeCountCommandFactory(commonComponentsProvider);
        AppMethodBeat.o(122332);
        return factory;
    }

    public FindStoreBikeCountCommand buildCommand() {
        AppMethodBeat.i(122330);
        FindStoreBikeCountCommand command = newInstance(clientProvider);
        AppMethodBeat.o(122330);
        return command;
    }

    /**
     * Typed as Object because Factory is implemented without a type argument; the returned value
     * is always a FindStoreBikeCountCommand.
     */
    @Override
    public Object get() {
        AppMethodBeat.i(122333);
        FindStoreBikeCountCommand command = buildCommand();
        AppMethodBeat.o(122333);
        return command;
    }

}
