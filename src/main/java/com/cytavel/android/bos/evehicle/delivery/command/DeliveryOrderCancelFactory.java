/*
 * Builds DeliveryOrderCancelCommand instances for the Dagger graph. create wraps a Provider of
 * CommonComponents. Each get() or provide() call goes through the static provideInstance, which
 * asks the provider for components and constructs a new command, so this factory caches no
 * instance.
 */
package com.cytavel.android.bos.evehicle.delivery.command;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryOrderCancelFactory implements Factory {
    /**
     * Kept for the factory's lifetime and queried again on every provision.
     */
    private final Provider<CommonComponents> provider;

    public DeliveryOrderCancelFactory(Provider<CommonComponents> provider) {
        this.provider = provider;
    }

    public DeliveryOrderCancelCommand provide() {
        AppMethodBeat.i(122390);
        DeliveryOrderCancelCommand provideInstance = provideInstance(provider);
        AppMethodBeat.o(122390);
        return provideInstance;
    }

    /**
     * Being static, this lets code that holds only a provider build a command without a factory
     * object.
     */
    public static DeliveryOrderCancelCommand provideInstance(Provider<CommonComponents> provider) {
        AppMethodBeat.i(122391);
        DeliveryOrderCancelCommand instance = new DeliveryOrderCancelCommand(provider.get());
        AppMethodBeat.o(122391);
        return instance;
    }

    public static DeliveryOrderCancelFactory create(Provider<CommonComponents> provider) {
        AppMethodBeat.i(122392);
        DeliveryOrderCancelFactory deliveryOrderCancelFactory = new DeliveryOrderCancelFactory(provider);
        AppMethodBeat.o(122392);
        return deliveryOrderCancelFactory;
    }

    @Override
    public Object get() {
        AppMethodBeat.i(122393);
        DeliveryOrderCancelCommand provide = provide();
        AppMethodBeat.o(122393);
        return provide;
    }
}
