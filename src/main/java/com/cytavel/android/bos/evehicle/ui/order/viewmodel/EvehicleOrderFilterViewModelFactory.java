/*
 * Builds EvehicleOrderFilterViewModel instances for Dagger from an Application provider alone,
 * because that view model has no injected fields. get goes through createModel to the static
 * newInstance, which takes the Application from the provider and constructs the view model, and
 * its constructor fills all filter lists at once. Every call to get returns a new instance.
 */
package com.cytavel.android.bos.evehicle.ui.order.viewmodel;

import android.app.Application;

import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvehicleOrderFilterViewModelFactory implements Factory<EvehicleOrderFilterViewModel> {
    private final Provider<Application> applicationProvider;

    public EvehicleOrderFilterViewModelFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public EvehicleOrderFilterViewModel createModel() {
        AppMethodBeat.i(125517);
        EvehicleOrderFilterViewModel model = newInstance(this.applicationProvider);
        AppMethodBeat.o(125517);
        return model;
    }

    /**
     * The provider is read on each call, so each view model gets whatever Application it supplies
     * then.
     */
    public static EvehicleOrderFilterViewModel newInstance(Provider<Application> applicationProvider) {
        AppMethodBeat.i(125518);
        EvehicleOrderFilterViewModel instance = new EvehicleOrderFilterViewModel(applicationProvider.get());
        AppMethodBeat.o(125518);
        return instance;
    }

    /**
     * Only wraps the provider, the same as the constructor.
     */
    public static EvehicleOrderFilterViewModelFactory create(Provider<Application> applicationProvider) {
        AppMethodBeat.i(125519);
        EvehicleOrderFilterViewModelFactory factory = new EvehicleOrderFilterViewModelFactory(applicationProvider);
        AppMethodBeat.o(125519);
        return factory;
    }

    @Override
    public EvehicleOrderFilterViewModel get() {
        AppMethodBeat.i(125520);
        EvehicleOrderFilterViewModel createModel = createModel();
        AppMethodBeat.o(125520);
        return createModel;
    }
}
