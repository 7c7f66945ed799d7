/*
 * Dagger factory that returns a new QueryBikePartCommandImpl from every get call. create only
 * wraps the provider. get goes through createInstance to newInstance, which asks the provider for
 * a CommonComponents and passes it to the injecting constructor.
 */
package com.cytavel.android.bos.evehicle.command.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryBikePartCommandImpl_Factory implements Factory {
    /**
     * The provider, not a resolved value, is kept, so it is consulted again for each new command.
     */
    private final Provider<CommonComponents> provider;

    public QueryBikePartCommandImpl_Factory(Provider<CommonComponents> componentsProvider) {
        this.provider = componentsProvider;
    }

    public static QueryBikePartCommandImpl newInstance(Provider<CommonComponents> componentsProvider) {
        AppMethodBeat.i(122044);
        // provider.get() runs on every call, so it is the provider that decides whether commands
        // share one CommonComponents.
        QueryBikePartCommandImpl queryBikePartCommandImpl = new QueryBikePartCommandImpl(componentsProvider.get());
        AppMethodBeat.o(122044);
        return queryBikePartCommandImpl;
    }

    public static QueryBikePartCommandImpl_Factory create(Provider<CommonComponents> componentsProvider) {
        AppMethodBeat.i(122045);
        QueryBikePartCommandImpl_Factory queryBikePartCommandImpl_Factory = new QueryBikePartCommandImpl_Factory(componentsProvider);
        AppMethodBeat.o(122045);
        return queryBikePartCommandImpl_Factory;
    }

    public QueryBikePartCommandImpl createInstance() {
        AppMethodBeat.i(122043);
        QueryBikePartCommandImpl newInstance = newInstance(this.provider);
        AppMethodBeat.o(122043);
        return newInstance;
    }

    @Override
    public Object get() {
        AppMethodBeat.i(122046);
        QueryBikePartCommandImpl createInstance = createInstance();
        AppMethodBeat.o(122046);
        return createInstance;
    }
}
