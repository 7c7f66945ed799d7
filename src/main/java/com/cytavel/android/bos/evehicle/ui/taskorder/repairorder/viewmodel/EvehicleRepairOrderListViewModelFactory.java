/*
 * Builds EvehicleRepairOrderListViewModel objects through get, then createInstance, then
 * newInstance. newInstance constructs the view model from the Application and then injects a
 * DoubleCheck Lazy around the repairorder2 RepairOrderRepository provider. The repository is
 * therefore created only when the view model first uses it, for a dealRepairOrder request or
 * getRepository. Each method wraps its body in AppMethodBeat tracing calls.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.repairorder2.RepairOrderRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EvehicleRepairOrderListViewModelFactory
        implements Factory<EvehicleRepairOrderListViewModel>
{
    private final Provider<Application> applicationProvider;
    private final Provider<RepairOrderRepository> repositoryProvider;

    public EvehicleRepairOrderListViewModelFactory(Provider<Application> applicationProvider, Provider<RepairOrderRepository> repositoryProvider)
    {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Only applicationProvider is called during construction; repositoryProvider is wrapped
     * without being called.
     */
    public static EvehicleRepairOrderListViewModel newInstance(Provider<Application> applicationProvider, Provider<RepairOrderRepository> repositoryProvider)
    {
        AppMethodBeat.i(129103);
        EvehicleRepairOrderListViewModel viewModel = new EvehicleRepairOrderListViewModel(applicationProvider.get());
        // Runs after the constructor, which is why the view model's constructor only captures this
        // field inside the data source and never reads it directly.
        EvehicleRepairOrderListViewModelMembersInjector.injectRepository(viewModel, DoubleCheck.lazy(repositoryProvider));
        AppMethodBeat.o(129103);
        return viewModel;
    }

    /**
     * Holds both providers unresolved until get is called.
     */
    public static EvehicleRepairOrderListViewModelFactory create(Provider<Application> applicationProvider, Provider<RepairOrderRepository> repositoryProvider)
    {
        AppMethodBeat.i(129104);
        EvehicleRepairOrderListViewModelFactory factory = new EvehicleRepairOrderListViewModelFactory(applicationProvider, repositoryProvider);
        AppMethodBeat.o(129104);
        return factory;
    }

    public EvehicleRepairOrderListViewModel createInstance()
    {
        AppMethodBeat.i(129102);
        EvehicleRepairOrderListViewModel viewModel = newInstance(this.applicationProvider, this.repositoryProvider);
        AppMethodBeat.o(129102);
        return viewModel;
    }

    /**
     * Each call returns a new view model with its own Lazy and its own cached repository.
     */
    @Override
    public EvehicleRepairOrderListViewModel get()
    {
        AppMethodBeat.i(129105);
        EvehicleRepairOrderListViewModel viewModel = createInstance();
        AppMethodBeat.o(129105);
        return viewModel;
    }
}
