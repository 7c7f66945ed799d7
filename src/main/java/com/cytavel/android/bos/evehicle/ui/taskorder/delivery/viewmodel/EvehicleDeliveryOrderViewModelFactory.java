/*
 * Supplies EvehicleDeliveryOrderViewModel instances for Dagger from an injected Application
 * provider. get() goes through getViewModel() to the static createViewModel(), which reads the
 * provider at that moment and constructs a new view model, so every call returns a separate
 * instance and nothing is cached. The static create() only wraps a provider in a new factory, and
 * createViewModel() can build a view model without any factory instance.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel;

import android.app.Application;

import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EvehicleDeliveryOrderViewModelFactory implements Factory {
    /**
     * Read on each get() rather than at construction, so the Application is resolved per request.
     */
    private final Provider<Application> applicationProvider;

    public EvehicleDeliveryOrderViewModelFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static EvehicleDeliveryOrderViewModel createViewModel(Provider<Application> applicationProvider) {
        AppMethodBeat.i(128540);
        EvehicleDeliveryOrderViewModel evehicleDeliveryOrderViewModel = new EvehicleDeliveryOrderViewModel(applicationProvider.get());
        AppMethodBeat.o(128540);
        return evehicleDeliveryOrderViewModel;
    }

    public static EvehicleDeliveryOrderViewModelFactory create(Provider<Application> applicationProvider) {
        AppMethodBeat.i(128541);
        EvehicleDeliveryOrderViewModelFactory evehicleDeliveryOrderViewModelFactory = new EvehicleDeliveryOrderViewModelFactory(applicationProvider);
        AppMethodBeat.o(128541);
        return evehicleDeliveryOrderViewModelFactory;
    }

    public EvehicleDeliveryOrderViewModel getViewModel() {
        AppMethodBeat.i(128539);
        EvehicleDeliveryOrderViewModel createViewModel = createViewModel(this.applicationProvider);
        AppMethodBeat.o(128539);
        return createViewModel;
    }

    @Override
    public Object get() {
        AppMethodBeat.i(128542);
        EvehicleDeliveryOrderViewModel viewModel = getViewModel();
        AppMethodBeat.o(128542);
        return viewModel;
    }
}
