/*
 * Dagger factory producing PutPointListCountCommand instances. Each get call goes through
 * provideCommand and newInstance, resolving CommonComponents from the provider and constructing a
 * new command, so callers never share one.
 */
package com.cytavel.android.bos.evehicle.command;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PutPointListCountCommandFactory implements Factory<PutPointListCountCommand> {
    private final Provider<CommonComponents> commonComponentsProvider;

    public PutPointListCountCommandFactory(Provider<CommonComponents> commonComponentsProvider) {
        this.commonComponentsProvider = commonComponentsProvider;
    }

    @Override
    public PutPointListCountCommand get() {
        return provideCommand();
    }

    public PutPointListCountCommand provideCommand() {
        return newInstance(commonComponentsProvider);
    }

    public static PutPointListCountCommand newInstance(Provider<CommonComponents> commonComponentsProvider) {
        return new PutPointListCountCommand(commonComponentsProvider.get());
    }

    /**
     * Static entry point that only wraps the given provider; no command is built until get or
     * provideCommand is called.
     */
    public static PutPointListCountCommandFactory create(Provider<CommonComponents> commonComponentsProvider) {
        return new PutPointListCountCommandFactory(commonComponentsProvider);
    }
}
