/*
 * A Dagger MembersInjector that fills BikeNumQueryListActivity's factory field. injectMembers asks
 * the provider for a Factory on each call and passes it to injectFactory. injectFactory is a
 * static method that writes the package-private field directly, which needs this class to share
 * the activity's package.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist;

import android.arch.lifecycle.ViewModelProvider;

import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BikeNumQueryListActivity_MembersInjector implements MembersInjector<BikeNumQueryListActivity> {
  private final Provider<ViewModelProvider.Factory>
      factoryProvider;

  public BikeNumQueryListActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Returns an injector bound to the given provider; it keeps the provider, not a resolved
   * Factory.
   */
  public static MembersInjector<BikeNumQueryListActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    AppMethodBeat.i(126092);
    BikeNumQueryListActivity_MembersInjector bikeNumQueryListActivity_MembersInjector = new BikeNumQueryListActivity_MembersInjector(factoryProvider);
    AppMethodBeat.o(126092);
    return bikeNumQueryListActivity_MembersInjector;
  }

  @Override
  public void injectMembers(BikeNumQueryListActivity instance) {
    AppMethodBeat.i(126093);
    injectFactory(instance, factoryProvider.get());
    AppMethodBeat.o(126093);
  }

  public static void injectFactory(BikeNumQueryListActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
