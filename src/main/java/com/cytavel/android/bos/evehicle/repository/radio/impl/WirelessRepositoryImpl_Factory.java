/*
 * Builds WirelessRepositoryImpl for Dagger. It calls the empty constructor, then passes each
 * dependency through static member injectors: the http client through
 * BikeInfoRepositoryImplMembersInjector, the locks, bell controller and second http client through
 * LockRepositoryImpl_MembersInjector, and finally this class's api field. create only wraps the
 * providers. Each get, through provideInstance, makes a new instance and calls every provider's
 * get again.
 */
package com.cytavel.android.bos.evehicle.repository.radio.impl;

import com.cytavel.android.bos.evehicle.equipment.bell.request.BellRequester;
import com.cytavel.android.bos.evehicle.equipment.lock.opener.LockOpener;
import com.cytavel.android.bos.evehicle.equipment.lock.opener.LockOpenerCompat;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.repository.bike.impl.BikeInfoRepositoryImplMembersInjector;
import com.cytavel.android.bos.evehicle.repository.lock.impl.LockRepositoryImpl_MembersInjector;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * As a Dagger Factory, get is called whenever the graph needs a WirelessRepositoryImpl through
 * this factory.
 */
public final class WirelessRepositoryImpl_Factory implements Factory<WirelessRepositoryImpl> {
    /**
     * Serves three injections in provideInstance, injectHttpClient, injectHttpClient2 and
     * injectApi, each with its own get call.
     */
    private final Provider<ComponentProvider> apiProvider;
    /**
     * Providers are paired with injectors by position in provideInstance, not by name:
     * lockProvider feeds injectOrdinaryLock, lockEventProvider injectOrdinaryLockSecondary,
     * unlockProvider injectCushionLock, lockStateProvider injectBleOrdinaryLock,
     * lockRecordProvider injectBleOrdinaryLockSecondary, and lockConfigProvider
     * injectBleCushionLock.
     */
    private final Provider<LockOpenerCompat> lockProvider;
    private final Provider<LockOpener> lockEventProvider;
    private final Provider<LockOpenerCompat> unlockProvider;
    private final Provider<LockOpenerCompat> lockStateProvider;
    private final Provider<LockOpener> lockRecordProvider;
    private final Provider<LockOpenerCompat> lockConfigProvider;
    /**
     * Feeds injectBellController.
     */
    private final Provider<BellRequester> bellProvider;

    /**
     * Only stores the providers; none of them is asked for a value until get runs.
     */
    public WirelessRepositoryImpl_Factory(Provider<ComponentProvider> apiProvider,
                                          Provider<LockOpenerCompat> lockProvider,
                                          Provider<LockOpener> lockEventProvider,
                                          Provider<LockOpenerCompat> unlockProvider,
                                          Provider<LockOpenerCompat> lockStateProvider,
                                          Provider<LockOpener> lockRecordProvider,
                                          Provider<LockOpenerCompat> lockConfigProvider,
                                          Provider<BellRequester> bellProvider) {
        this.apiProvider = apiProvider;
        this.lockProvider = lockProvider;
        this.lockEventProvider = lockEventProvider;
        this.unlockProvider = unlockProvider;
        this.lockStateProvider = lockStateProvider;
        this.lockRecordProvider = lockRecordProvider;
        this.lockConfigProvider = lockConfigProvider;
        this.bellProvider = bellProvider;
    }

    @Override
    public WirelessRepositoryImpl get() {
        AppMethodBeat.i(123969);
        // Delegates to the static provideInstance so that both entry points share one construction
        // sequence.
        WirelessRepositoryImpl wirelessRepositoryImpl = provideInstance(apiProvider, lockProvider, lockEventProvider, unlockProvider, lockStateProvider, lockRecordProvider, lockConfigProvider, bellProvider);
        AppMethodBeat.o(123969);
        return wirelessRepositoryImpl;
    }

    public static WirelessRepositoryImpl provideInstance(Provider<ComponentProvider> apiProvider,
                                                         Provider<LockOpenerCompat> lockProvider,
                                                         Provider<LockOpener> lockEventProvider,
                                                         Provider<LockOpenerCompat> unlockProvider,
                                                         Provider<LockOpenerCompat> lockStateProvider,
                                                         Provider<LockOpener> lockRecordProvider,
                                                         Provider<LockOpenerCompat> lockConfigProvider,
                                                         Provider<BellRequester> bellProvider) {
        AppMethodBeat.i(123970);
        // The no-argument constructor leaves every injected field unset, so the object is
        // incomplete until all of the inject calls below have run.
        WirelessRepositoryImpl instance = new WirelessRepositoryImpl();
        BikeInfoRepositoryImplMembersInjector.injectHttpClient(instance, apiProvider.get());
        LockRepositoryImpl_MembersInjector.injectOrdinaryLock(instance, lockProvider.get());
        LockRepositoryImpl_MembersInjector.injectOrdinaryLockSecondary(instance, lockEventProvider.get());
        LockRepositoryImpl_MembersInjector.injectCushionLock(instance, unlockProvider.get());
        LockRepositoryImpl_MembersInjector.injectBleOrdinaryLock(instance, lockStateProvider.get());
        LockRepositoryImpl_MembersInjector.injectBleOrdinaryLockSecondary(instance, lockRecordProvider.get());
        LockRepositoryImpl_MembersInjector.injectBleCushionLock(instance, lockConfigProvider.get());
        LockRepositoryImpl_MembersInjector.injectBellController(instance, bellProvider.get());
        // apiProvider is read again here and on the next line, so three separate get calls supply
        // the two http clients and api.
        LockRepositoryImpl_MembersInjector.injectHttpClient2(instance, apiProvider.get());
        WirelessRepositoryImpl_MembersInjector.injectApi(instance, apiProvider.get());
        AppMethodBeat.o(123970);
        return instance;
    }

    /**
     * Only wraps the providers; all eight arguments are positional, so their order must match the
     * constructor's.
     */
    public static WirelessRepositoryImpl_Factory create(Provider<ComponentProvider> apiProvider,
                                                        Provider<LockOpenerCompat> lockProvider,
                                                        Provider<LockOpener> lockEventProvider,
                                                        Provider<LockOpenerCompat> unlockProvider,
                                                        Provider<LockOpenerCompat> lockStateProvider,
                                                        Provider<LockOpener> lockRecordProvider,
                                                        Provider<LockOpenerCompat> lockConfigProvider,
                                                        Provider<BellRequester> bellProvider) {
        AppMethodBeat.i(123971);
        WirelessRepositoryImpl_Factory wirelessRepositoryImpl_Factory = new WirelessRepositoryImpl_Factory(apiProvider, lockProvider, lockEventProvider, unlockProvider, lockStateProvider, lockRecordProvider, lockConfigProvider, bellProvider);
        AppMethodBeat.o(123971);
        return wirelessRepositoryImpl_Factory;
    }

}
