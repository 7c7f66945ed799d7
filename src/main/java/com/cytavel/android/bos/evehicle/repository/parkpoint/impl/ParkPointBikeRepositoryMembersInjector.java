/*
 * Sets the package-private httpClient field of ParkPointBikeRepositoryImpl; injectMembers does
 * nothing, so only the static injectHttpClient, as the factory calls it, actually assigns the
 * dependency.
 */
package com.cytavel.android.bos.evehicle.repository.parkpoint.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;

import dagger.MembersInjector;

public final class ParkPointBikeRepositoryMembersInjector implements MembersInjector<ParkPointBikeRepositoryImpl> {
    @Override
    public void injectMembers(ParkPointBikeRepositoryImpl instance) {
    }

    public static void injectHttpClient(ParkPointBikeRepositoryImpl instance,
                                        ComponentProvider httpClient) {
        instance.httpClient = httpClient;
    }
}
