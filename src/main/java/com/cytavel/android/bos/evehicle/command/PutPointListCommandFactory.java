/*
 * Dagger factory that builds a PutPointListCommand on demand. get and provideCommand both route
 * through newInstance, which pulls a CommonComponents from the provider and constructs a new
 * command each time, so no command instance is shared between callers.
 */
package com.cytavel.android.bos.evehicle.command;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PutPointListCommandFactory implements Factory<PutPointListCommand> {
    private final Provider<CommonComponents> commonComponentsProvider;

    public PutPointListCommandFactory(Provider<CommonComponents> commonComponentsProvider) {
        this.commonComponentsProvider = commonComponentsProvider;
    }

    @Override
    public PutPointListCommand get() {
        return provideCommand();
    }

    public PutPointListCommand provideCommand() {
        // Passes the provider itself, not a resolved value, so the lookup happens inside
        // newInstance.
        return newInstance(commonComponentsProvider);
    }

    public static PutPointListCommand newInstance(Provider<CommonComponents> commonComponentsProvider) {
        return new PutPointListCommand(commonComponentsProvider.get());
    }

    public static PutPointListCommandFactory create(Provider<CommonComponents> commonComponentsProvider) {
        return new PutPointListCommandFactory(commonComponentsProvider);
    }
}
