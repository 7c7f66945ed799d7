/*
 * Builds EvehicleRepairOrderDetailViewModel objects, which need two repositories: the
 * taskorder.repair RepairOrderRepository and RepairOrderActionRepository. get calls
 * createInstance, and that calls newInstance. newInstance constructs the view model from the
 * Application and then injects the first repository into orderRepository and the second into
 * actionRepository. Both are resolved right away, unlike the Lazy used by the capture and create
 * factories, so constructing the view model also creates or fetches both repositories. Each method
 * wraps its body in AppMethodBeat tracing calls.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.repairorder.RepairOrderActionRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EvehicleRepairOrderDetailViewModelFactory
        implements Factory<EvehicleRepairOrderDetailViewModel>
{
    private final Provider<Application> applicationProvider;
    /**
     * The fully qualified type is the taskorder.repair RepairOrderRepository that the cancel view
     * model also uses, not the repairorder2 one behind the list view model.
     */
    private final Provider<com.cytavel.android.bos.evehicle.repository.taskorder.repair.RepairOrderRepository> cancelRepositoryProvider;
    private final Provider<RepairOrderActionRepository> repairRepositoryProvider;

    public EvehicleRepairOrderDetailViewModelFactory(Provider<Application> applicationProvider, Provider<com.cytavel.android.bos.evehicle.repository.taskorder.repair.RepairOrderRepository> cancelRepositoryProvider, Provider<RepairOrderActionRepository> repairRepositoryProvider)
    {
        this.applicationProvider = applicationProvider;
        this.cancelRepositoryProvider = cancelRepositoryProvider;
        this.repairRepositoryProvider = repairRepositoryProvider;
    }

    /**
     * Parameter order is Application, then the order repository, then the action repository;
     * create and the constructor take the same order.
     */
    public static EvehicleRepairOrderDetailViewModel newInstance(Provider<Application> applicationProvider, Provider<com.cytavel.android.bos.evehicle.repository.taskorder.repair.RepairOrderRepository> cancelRepositoryProvider, Provider<RepairOrderActionRepository> repairRepositoryProvider)
    {
        AppMethodBeat.i(129085);
        EvehicleRepairOrderDetailViewModel viewModel = new EvehicleRepairOrderDetailViewModel(applicationProvider.get());
        // The order repository is injected first. If its provider throws, the action repository is
        // never resolved and no view model is returned.
        EvehicleRepairOrderDetailViewModelMembersInjector.injectCancelRepository(viewModel, cancelRepositoryProvider.get());
        // Writes the actionRepository field. Both fields are unset during the view model's
        // constructor and are filled only here.
        EvehicleRepairOrderDetailViewModelMembersInjector.injectRepairRepository(viewModel, repairRepositoryProvider.get());
        AppMethodBeat.o(129085);
        return viewModel;
    }

    /**
     * Only stores the three providers; none is called until get.
     */
    public static EvehicleRepairOrderDetailViewModelFactory create(Provider<Application> applicationProvider, Provider<com.cytavel.android.bos.evehicle.repository.taskorder.repair.RepairOrderRepository> cancelRepositoryProvider, Provider<RepairOrderActionRepository> repairRepositoryProvider)
    {
        AppMethodBeat.i(129086);
        EvehicleRepairOrderDetailViewModelFactory factory = new EvehicleRepairOrderDetailViewModelFactory(applicationProvider, cancelRepositoryProvider, repairRepositoryProvider);
        AppMethodBeat.o(129086);
        return factory;
    }

    public EvehicleRepairOrderDetailViewModel createInstance()
    {
        AppMethodBeat.i(129084);
        EvehicleRepairOrderDetailViewModel viewModel = newInstance(this.applicationProvider, this.cancelRepositoryProvider, this.repairRepositoryProvider);
        AppMethodBeat.o(129084);
        return viewModel;
    }

    /**
     * Each call returns a new view model and pulls new values from both repository providers.
     */
    @Override
    public EvehicleRepairOrderDetailViewModel get()
    {
        AppMethodBeat.i(129087);
        EvehicleRepairOrderDetailViewModel viewModel = createInstance();
        AppMethodBeat.o(129087);
        return viewModel;
    }
}
