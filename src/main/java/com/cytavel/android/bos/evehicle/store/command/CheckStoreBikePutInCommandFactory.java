/*
 * Dagger factory that hands out a new CheckStoreBikePutInCommand on every get. get delegates to
 * buildCommand, which passes the held provider to the static newInstance; that method pulls
 * CommonComponents and calls the injectable constructor. The static create just wraps a provider.
 */
package com.cytavel.android.bos.evehicle.store.command;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckStoreBikePutInCommandFactory
        implements Factory {

    /**
     * Asked for CommonComponents on every build, not once when the factory is made.
     */
    private final Provider<CommonComponents> clientProvider;

    public CheckStoreBikePutInCommandFactory(Provider<CommonComponents> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static CheckStoreBikePutInCommand newInstance(Provider<CommonComponents> commonComponentsProvider) {
        AppMethodBeat.i(122293);
        CheckStoreBikePutInCommand command = new CheckStoreBikePutInCommand(
                ((CommonComponents) commonComponentsProvider.get()));
        AppMethodBeat.o(122293);
        return command;
    }

    public static CheckStoreBikePutInCommandFactory create(Provider<CommonComponents> commonComponentsProvider) {
        AppMethodBeat.i(122294);
        CheckStoreBikePutInCommandFactory factory = new CheckStoreBikePutInCommandFactory(commonComponentsProvider);
        AppMethodBeat.o(122294);
        return factory;
    }

    public CheckStoreBikePutInCommand buildCommand() {
        AppMethodBeat.i(122292);
        CheckStoreBikePutInCommand command = newInstance(clientProvider);
        AppMethodBeat.o(122292);
        return command;
    }

    /**
     * Object is the return type because Factory is implemented raw; the result is always a
     * CheckStoreBikePutInCommand.
     */
    @Override
    public Object get() {
        AppMethodBeat.i(122295);
        CheckStoreBikePutInCommand command = buildCommand();
        AppMethodBeat.o(122295);
        return command;
    }

}
