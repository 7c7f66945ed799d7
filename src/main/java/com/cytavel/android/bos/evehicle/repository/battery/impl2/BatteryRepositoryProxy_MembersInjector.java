/*
 * Sets the Lazy implementation handle on BatteryRepositoryProxy; the proxy factory calls
 * injectRepositoryProvider for each new proxy.
 */
package com.cytavel.android.bos.evehicle.repository.battery.impl2;

import dagger.Lazy;
import dagger.MembersInjector;

public final class BatteryRepositoryProxy_MembersInjector implements MembersInjector<BatteryRepositoryProxy> {
    @Override
    public void injectMembers(BatteryRepositoryProxy instance) {
    }

    public static void injectRepositoryProvider(BatteryRepositoryProxy instance,
            Lazy<BatteryRepositoryImpl> repositoryProvider) {
        instance.repositoryProvider = repositoryProvider;
    }

}
