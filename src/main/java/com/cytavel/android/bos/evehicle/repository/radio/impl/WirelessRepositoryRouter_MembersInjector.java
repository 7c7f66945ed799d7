/*
 * Fills WirelessRepositoryRouter's implProvider field, either from injectMembers, which wraps the
 * stored provider in a new DoubleCheck.lazy on each call, or from the static injectImpl, which
 * WirelessRepositoryRouter_Factory calls with a Lazy it built itself.
 */
package com.cytavel.android.bos.evehicle.repository.radio.impl;

import dagger.Lazy;
import dagger.MembersInjector;

public final class WirelessRepositoryRouter_MembersInjector implements MembersInjector<WirelessRepositoryRouter> {
  private final javax.inject.Provider<WirelessRepositoryImpl> implProvider;

  public WirelessRepositoryRouter_MembersInjector(javax.inject.Provider<WirelessRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public void injectMembers(WirelessRepositoryRouter instance) {
    injectImpl(instance, dagger.internal.DoubleCheck.lazy(implProvider));
  }

    public static void injectImpl(WirelessRepositoryRouter instance, Lazy<WirelessRepositoryImpl> implProvider) {
        instance.implProvider = implProvider;
    }
}
