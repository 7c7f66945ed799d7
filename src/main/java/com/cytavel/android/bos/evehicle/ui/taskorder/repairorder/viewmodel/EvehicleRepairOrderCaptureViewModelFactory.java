/*
 * Builds EvehicleRepairOrderCaptureViewModel objects. The path is get, then createInstance, then
 * newInstance, which constructs the view model from the Application and then hands it a Lazy
 * around the repository provider. Because the provider sits behind DoubleCheck.lazy, no
 * RepairOrderActionRepository is created while the view model is built. The first get on the Lazy
 * resolves it, and later gets return that same object. Each method wraps its body in AppMethodBeat
 * tracing calls.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.repairorder.RepairOrderActionRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EvehicleRepairOrderCaptureViewModelFactory
        implements Factory<EvehicleRepairOrderCaptureViewModel>
{
    private final Provider<Application> applicationProvider;
    private final Provider<RepairOrderActionRepository> repositoryProvider;

    public EvehicleRepairOrderCaptureViewModelFactory(Provider<Application> applicationProvider, Provider<RepairOrderActionRepository> repositoryProvider)
    {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Only applicationProvider is called here; repositoryProvider is just wrapped.
     */
    public static EvehicleRepairOrderCaptureViewModel newInstance(Provider<Application> applicationProvider, Provider<RepairOrderActionRepository> repositoryProvider)
    {
        AppMethodBeat.i(129049);
        EvehicleRepairOrderCaptureViewModel viewModel = new EvehicleRepairOrderCaptureViewModel(applicationProvider.get());
        // Each newInstance call builds a new memoizing Lazy, so the cache belongs to this one view
        // model. Two view models share a repository only if the provider itself returns a shared
        // one.
        EvehicleRepairOrderCaptureViewModelMembersInjector.injectRepository(viewModel, DoubleCheck.lazy(repositoryProvider));
        AppMethodBeat.o(129049);
        return viewModel;
    }

    /**
     * Stores the providers without calling them.
     */
    public static EvehicleRepairOrderCaptureViewModelFactory create(Provider<Application> applicationProvider, Provider<RepairOrderActionRepository> repositoryProvider)
    {
        AppMethodBeat.i(129050);
        EvehicleRepairOrderCaptureViewModelFactory factory = new EvehicleRepairOrderCaptureViewModelFactory(applicationProvider, repositoryProvider);
        AppMethodBeat.o(129050);
        return factory;
    }

    public EvehicleRepairOrderCaptureViewModel createInstance()
    {
        AppMethodBeat.i(129048);
        EvehicleRepairOrderCaptureViewModel viewModel = newInstance(this.applicationProvider, this.repositoryProvider);
        AppMethodBeat.o(129048);
        return viewModel;
    }

    /**
     * Every call yields a new view model with its own Lazy.
     */
    @Override
    public EvehicleRepairOrderCaptureViewModel get()
    {
        AppMethodBeat.i(129051);
        EvehicleRepairOrderCaptureViewModel viewModel = createInstance();
        AppMethodBeat.o(129051);
        return viewModel;
    }
}
