package com.cytavel.android.bos.evehicle.repository.radio.impl;

import dagger.Lazy;
import dagger.MembersInjector;

public final class WirelessRepositoryRouter_MembersInjector implements MembersInjector<WirelessRepositoryRouter> {
    /**
     * Replaces the router's Lazy directly; the implementation is not built here.
     */
    public static void injectImpl(WirelessRepositoryRouter instance, Lazy<WirelessRepositoryImpl> implProvider) {
        instance.implProvider = implProvider;
    }
}
