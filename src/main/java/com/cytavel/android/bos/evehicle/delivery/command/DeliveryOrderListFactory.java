/*
 * Provides DeliveryOrderListCommand instances for the Dagger graph. create stores a Provider of
 * CommonComponents. get() and provide() both end in the static provideInstance, which pulls
 * components from the provider and builds a fresh command each time, so paging state set on one
 * command never leaks into another.
 */
package com.cytavel.android.bos.evehicle.delivery.command;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryOrderListFactory implements Factory {
    /**
     * Retained for the factory's lifetime and asked for components on every provision.
     */
    private final Provider<CommonComponents> provider;

    public DeliveryOrderListFactory(Provider<CommonComponents> provider) {
        this.provider = provider;
    }

    public DeliveryOrderListCommand provide() {
        AppMethodBeat.i(122400);
        DeliveryOrderListCommand provideInstance = provideInstance(provider);
        AppMethodBeat.o(122400);
        return provideInstance;
    }

    /**
     * Static, so a command can be built from just a provider, with no factory instance.
     */
    public static DeliveryOrderListCommand provideInstance(Provider<CommonComponents> provider) {
        AppMethodBeat.i(122401);
        DeliveryOrderListCommand instance = new DeliveryOrderListCommand(provider.get());
        AppMethodBeat.o(122401);
        return instance;
    }

    public static DeliveryOrderListFactory create(Provider<CommonComponents> provider) {
        AppMethodBeat.i(122402);
        DeliveryOrderListFactory deliveryOrderListFactory = new DeliveryOrderListFactory(provider);
        AppMethodBeat.o(122402);
        return deliveryOrderListFactory;
    }

    @Override
    public Object get() {
        AppMethodBeat.i(122403);
        DeliveryOrderListCommand provide = provide();
        AppMethodBeat.o(122403);
        return provide;
    }
}
