/*
 * Assembles WirelessRepositoryRouter for Dagger from an empty constructor plus injection.
 * BaseRepositoryMembersInjector sets the auth checker and the Application.
 * AuthCheckedLockRepository_MembersInjector sets a lazy lock repository, and
 * WirelessRepositoryRouter_MembersInjector sets a lazy WirelessRepositoryImpl. Because both
 * repositories are wrapped in DoubleCheck.lazy, neither is built with the router; each is built on
 * its first get. newInstance skips every injection.
 */
package com.cytavel.android.bos.evehicle.repository.radio.impl;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.permission.PermissionChecker;
import com.cytavel.android.bos.evehicle.repository.permission.BaseRepositoryMembersInjector;
import com.cytavel.android.bos.evehicle.repository.lock.impl.AuthCheckedLockRepository_MembersInjector;
import com.cytavel.android.bos.evehicle.repository.lock.impl.LockRepositoryImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WirelessRepositoryRouter_Factory implements Factory<WirelessRepositoryRouter> {
    /**
     * Supplies the PermissionChecker injected as the router's auth checker.
     */
    private Provider<PermissionChecker> commonProvider;
    private Provider<Application> applicationProvider;
    private Provider<LockRepositoryImpl> baseRepositoryProvider;
    /**
     * Feeds the impl the router delegates to. Each provideInstance call wraps it in a new Lazy, so
     * every router caches the first impl that its own Lazy obtains.
     */
    private Provider<WirelessRepositoryImpl> wirelessRepositoryProvider;

    public WirelessRepositoryRouter_Factory(Provider<PermissionChecker> commonProvider,
                                            Provider<Application> applicationProvider,
                                            Provider<LockRepositoryImpl> baseRepositoryProvider,
                                            Provider<WirelessRepositoryImpl> wirelessRepositoryProvider) {
        this.commonProvider = commonProvider;
        this.applicationProvider = applicationProvider;
        this.baseRepositoryProvider = baseRepositoryProvider;
        this.wirelessRepositoryProvider = wirelessRepositoryProvider;
    }

    @Override
    public WirelessRepositoryRouter get() {
        AppMethodBeat.i(123975);
        WirelessRepositoryRouter wirelessRepositoryRouter = provideInstance(commonProvider, applicationProvider, baseRepositoryProvider, wirelessRepositoryProvider);
        AppMethodBeat.o(123975);
        return wirelessRepositoryRouter;
    }

    public static WirelessRepositoryRouter provideInstance(Provider<PermissionChecker> commonProvider,
                                                           Provider<Application> applicationProvider,
                                                           Provider<LockRepositoryImpl> baseRepositoryProvider,
                                                           Provider<WirelessRepositoryImpl> wirelessRepositoryProvider) {
        AppMethodBeat.i(123976);
        WirelessRepositoryRouter instance = new WirelessRepositoryRouter();
        BaseRepositoryMembersInjector.injectAuthChecker(instance, commonProvider.get());
        BaseRepositoryMembersInjector.injectApplication(instance, applicationProvider.get());
        // Wrapping here postpones the provider's get until the router first needs the lock
        // repository.
        AuthCheckedLockRepository_MembersInjector.injectLazyLockRepository(instance, DoubleCheck.lazy(baseRepositoryProvider));
        WirelessRepositoryRouter_MembersInjector.injectImpl(instance, DoubleCheck.lazy(wirelessRepositoryProvider));
        AppMethodBeat.o(123976);
        return instance;
    }

    /**
     * The returned router's implProvider is still null, so queryWirelessState would throw
     * NullPointerException until a members injector fills it.
     */
    public static WirelessRepositoryRouter newInstance() {
        AppMethodBeat.i(123977);
        WirelessRepositoryRouter wirelessRepositoryRouter = new WirelessRepositoryRouter();
        AppMethodBeat.o(123977);
        return wirelessRepositoryRouter;
    }
}
