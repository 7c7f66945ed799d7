/*
 * Supplies DeliveryOrderCompleteCommand instances to the Dagger graph. create stores a Provider of
 * CommonComponents. get() delegates to provide(), and provide() delegates to the static
 * provideInstance, which fetches components from the provider and builds a new command on every
 * call, so no instance is shared between requests.
 */
package com.cytavel.android.bos.evehicle.delivery.command;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryOrderCompleteFactory implements Factory {
    /**
     * Kept for the factory's lifetime and called again each time a command is built.
     */
    private final Provider<CommonComponents> provider;

    public DeliveryOrderCompleteFactory(Provider<CommonComponents> provider) {
        this.provider = provider;
    }

    public DeliveryOrderCompleteCommand provide() {
        AppMethodBeat.i(122380);
        DeliveryOrderCompleteCommand provideInstance = provideInstance(provider);
        AppMethodBeat.o(122380);
        return provideInstance;
    }

    /**
     * Static, so a command can be built from a provider alone, without creating a factory.
     */
    public static DeliveryOrderCompleteCommand provideInstance(Provider<CommonComponents> provider) {
        AppMethodBeat.i(122381);
        DeliveryOrderCompleteCommand instance = new DeliveryOrderCompleteCommand(provider.get());
        AppMethodBeat.o(122381);
        return instance;
    }

    public static DeliveryOrderCompleteFactory create(Provider<CommonComponents> provider) {
        AppMethodBeat.i(122382);
        DeliveryOrderCompleteFactory deliveryOrderCompleteFactory = new DeliveryOrderCompleteFactory(provider);
        AppMethodBeat.o(122382);
        return deliveryOrderCompleteFactory;
    }

    @Override
    public Object get() {
        AppMethodBeat.i(122383);
        DeliveryOrderCompleteCommand provide = provide();
        AppMethodBeat.o(122383);
        return provide;
    }
}
