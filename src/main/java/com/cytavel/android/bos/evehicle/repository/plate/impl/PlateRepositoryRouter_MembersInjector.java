/*
 * Provides the static setter that stores the Lazy implementation in the router's implProvider
 * field; injectMembers itself sets nothing.
 */
package com.cytavel.android.bos.evehicle.repository.plate.impl;

import dagger.Lazy;
import dagger.MembersInjector;

public final class PlateRepositoryRouter_MembersInjector implements MembersInjector<PlateRepositoryRouter> {
    @Override
    public void injectMembers(PlateRepositoryRouter instance) {
    }

    public static void injectImplProvider(PlateRepositoryRouter instance, Lazy<PlateRepositoryImpl> implProvider) {
        instance.implProvider = implProvider;
    }
}
