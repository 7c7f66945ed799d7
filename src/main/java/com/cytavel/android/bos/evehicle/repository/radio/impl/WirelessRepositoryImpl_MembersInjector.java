package com.cytavel.android.bos.evehicle.repository.radio.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;

import dagger.MembersInjector;

public final class WirelessRepositoryImpl_MembersInjector implements MembersInjector<WirelessRepositoryImpl> {
    /**
     * Assigns the package-private field directly, with no null check.
     */
    public static void injectApi(WirelessRepositoryImpl instance, ComponentProvider api) {
        instance.api = api;
    }
}
