/*
 * Builds EvehicleRepairOrderCreateViewModel objects through get, then createInstance, then
 * newInstance. The view model is constructed from the Application and then handed a Lazy over the
 * RepairOrderActionRepository provider. Wrapping the provider in DoubleCheck.lazy defers creating
 * the repository until the view model first calls get on it, and after that the same object is
 * returned. Each method wraps its body in AppMethodBeat tracing calls.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.repairorder.RepairOrderActionRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EvehicleRepairOrderCreateViewModelFactory
        implements Factory<EvehicleRepairOrderCreateViewModel>
{
    private final Provider<Application> applicationProvider;
    private final Provider<RepairOrderActionRepository> repositoryProvider;

    public EvehicleRepairOrderCreateViewModelFactory(Provider<Application> applicationProvider, Provider<RepairOrderActionRepository> repositoryProvider)
    {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Only applicationProvider is resolved during construction; the repository provider is
     * wrapped, not called.
     */
    public static EvehicleRepairOrderCreateViewModel newInstance(Provider<Application> applicationProvider, Provider<RepairOrderActionRepository> repositoryProvider)
    {
        AppMethodBeat.i(129068);
        EvehicleRepairOrderCreateViewModel viewModel = new EvehicleRepairOrderCreateViewModel(applicationProvider.get());
        // The injection happens after the constructor returns, so the view model's constructor
        // cannot reach the repository.
        EvehicleRepairOrderCreateViewModelMembersInjector.injectRepository(viewModel, DoubleCheck.lazy(repositoryProvider));
        AppMethodBeat.o(129068);
        return viewModel;
    }

    /**
     * Keeps the providers unresolved until get is called.
     */
    public static EvehicleRepairOrderCreateViewModelFactory create(Provider<Application> applicationProvider, Provider<RepairOrderActionRepository> repositoryProvider)
    {
        AppMethodBeat.i(129069);
        EvehicleRepairOrderCreateViewModelFactory factory = new EvehicleRepairOrderCreateViewModelFactory(applicationProvider, repositoryProvider);
        AppMethodBeat.o(129069);
        return factory;
    }

    public EvehicleRepairOrderCreateViewModel createInstance()
    {
        AppMethodBeat.i(129067);
        EvehicleRepairOrderCreateViewModel viewModel = newInstance(this.applicationProvider, this.repositoryProvider);
        AppMethodBeat.o(129067);
        return viewModel;
    }

    /**
     * Each call creates a new view model with a new, separate Lazy.
     */
    @Override
    public EvehicleRepairOrderCreateViewModel get()
    {
        AppMethodBeat.i(129070);
        EvehicleRepairOrderCreateViewModel viewModel = createInstance();
        AppMethodBeat.o(129070);
        return viewModel;
    }
}
