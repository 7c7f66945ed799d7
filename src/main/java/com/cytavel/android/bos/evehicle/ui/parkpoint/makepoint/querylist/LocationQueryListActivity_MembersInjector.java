/*
 * Fills the ViewModelProvider.Factory field of LocationQueryListActivity from a Provider. create
 * wraps the provider in a new injector. Each injectMembers call asks the provider for a factory
 * and passes it to injectFactory, which writes straight into the activity's package-visible field.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist;

import android.arch.lifecycle.ViewModelProvider;

import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationQueryListActivity_MembersInjector implements MembersInjector<LocationQueryListActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public LocationQueryListActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LocationQueryListActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    AppMethodBeat.i(126135);
    LocationQueryListActivity_MembersInjector locationQueryListActivity_MembersInjector = new LocationQueryListActivity_MembersInjector(factoryProvider);
    AppMethodBeat.o(126135);
    return locationQueryListActivity_MembersInjector;
  }

  public static void injectFactory(
      LocationQueryListActivity instance, ViewModelProvider.Factory factory) {
    // This is a direct field write with no null check, so a null factory is stored as given.
    instance.factory = factory;
  }

  @Override
  public void injectMembers(LocationQueryListActivity instance) {
    AppMethodBeat.i(126136);
    injectFactory(instance, factoryProvider.get());
    AppMethodBeat.o(126136);
  }
}
