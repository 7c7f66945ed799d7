/*
 * Builds BatteryRepositoryProxy instances. Each get() creates a proxy, injects the permission
 * checker and the Application into its BaseRepository fields, and wraps the implementation
 * provider in a DoubleCheck lazy. The implementation provider is not called here, so no
 * BatteryRepositoryImpl is built until the proxy first forwards a call.
 */
package com.cytavel.android.bos.evehicle.repository.battery.impl2;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.permission.PermissionChecker;
import com.cytavel.android.bos.evehicle.repository.permission.BaseRepositoryMembersInjector;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BatteryRepositoryProxy_Factory implements Factory<BatteryRepositoryProxy> {
    private Provider<PermissionChecker> commonProvider;

    private Provider<Application> applicationProvider;

    private Provider<BatteryRepositoryImpl> repositoryProvider;

    public BatteryRepositoryProxy_Factory(Provider<PermissionChecker> commonProvider,
            Provider<Application> applicationProvider,
            Provider<BatteryRepositoryImpl> repositoryProvider) {
        this.commonProvider = commonProvider;
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BatteryRepositoryProxy get() {
        AppMethodBeat.i(123740);
        BatteryRepositoryProxy result = newBatteryRepositoryProxy();
        AppMethodBeat.o(123740);
        return result;
    }

    /**
     * This returns a bare proxy with none of its fields injected. hasAuth and the forwarding calls
     * need those fields, so this instance must be filled before use.
     */
    public static BatteryRepositoryProxy createBatteryRepositoryProxy() {
        AppMethodBeat.i(123739);
        BatteryRepositoryProxy batteryRepositoryProxy = new BatteryRepositoryProxy();
        AppMethodBeat.o(123739);
        return batteryRepositoryProxy;
    }

    public static BatteryRepositoryProxy newInstance(
            Provider<PermissionChecker> commonProvider,
            Provider<Application> applicationProvider,
            Provider<BatteryRepositoryImpl> repositoryProvider) {
        AppMethodBeat.i(123738);
        BatteryRepositoryProxy instance = new BatteryRepositoryProxy();
        BaseRepositoryMembersInjector.injectAuthChecker(instance, commonProvider.get());
        BaseRepositoryMembersInjector.injectApplication(instance, applicationProvider.get());
        // DoubleCheck.lazy memoizes the first value from repositoryProvider, so each proxy keeps
        // one implementation however often it forwards.
        BatteryRepositoryProxy_MembersInjector.injectRepositoryProvider(instance, DoubleCheck.lazy(repositoryProvider));
        AppMethodBeat.o(123738);
        return instance;
    }

    public BatteryRepositoryProxy newBatteryRepositoryProxy() {
        AppMethodBeat.i(123737);
        // The three stored providers are passed on, so each get() yields a new proxy with its own
        // lazy implementation.
        BatteryRepositoryProxy batteryRepositoryProxy = newInstance(commonProvider, applicationProvider, repositoryProvider);
        AppMethodBeat.o(123737);
        return batteryRepositoryProxy;
    }
}
