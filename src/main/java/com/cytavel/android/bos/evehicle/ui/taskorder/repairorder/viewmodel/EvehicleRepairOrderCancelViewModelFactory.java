/*
 * Builds EvehicleRepairOrderCancelViewModel objects. get calls createInstance, which passes the
 * stored providers to the static newInstance. newInstance constructs the view model from the
 * Application and then sets its repository field through the members injector. The repository is
 * resolved at once on every call, unlike the Lazy wrapping used by the capture, create and list
 * factories. Each method wraps its body in AppMethodBeat.i and AppMethodBeat.o calls for the
 * Matrix method tracer.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.taskorder.repair.RepairOrderRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EvehicleRepairOrderCancelViewModelFactory
        implements Factory<EvehicleRepairOrderCancelViewModel>
{
    /**
     * The providers themselves are kept, not their values, so each get call asks both of them
     * again.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<RepairOrderRepository> repositoryProvider;

    public EvehicleRepairOrderCancelViewModelFactory(Provider<Application> applicationProvider, Provider<RepairOrderRepository> repositoryProvider)
    {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static EvehicleRepairOrderCancelViewModel newInstance(Provider<Application> applicationProvider, Provider<RepairOrderRepository> repositoryProvider)
    {
        AppMethodBeat.i(129041);
        // Construction comes before injection, so the repository field is still unset while the
        // view model's constructor runs. It is filled only by the next line.
        EvehicleRepairOrderCancelViewModel viewModel = new EvehicleRepairOrderCancelViewModel(applicationProvider.get());
        // repositoryProvider.get() runs here on every newInstance call. Whether two view models
        // share one repository depends on how that provider is bound.
        EvehicleRepairOrderCancelViewModelMembersInjector.injectRepository(viewModel, repositoryProvider.get());
        AppMethodBeat.o(129041);
        return viewModel;
    }

    /**
     * Only wraps the providers and calls neither, so no Application or repository is touched until
     * get.
     */
    public static EvehicleRepairOrderCancelViewModelFactory create(Provider<Application> applicationProvider, Provider<RepairOrderRepository> repositoryProvider)
    {
        AppMethodBeat.i(129042);
        EvehicleRepairOrderCancelViewModelFactory factory = new EvehicleRepairOrderCancelViewModelFactory(applicationProvider, repositoryProvider);
        AppMethodBeat.o(129042);
        return factory;
    }

    public EvehicleRepairOrderCancelViewModel createInstance()
    {
        AppMethodBeat.i(129040);
        EvehicleRepairOrderCancelViewModel viewModel = newInstance(this.applicationProvider, this.repositoryProvider);
        AppMethodBeat.o(129040);
        return viewModel;
    }

    /**
     * Every call returns a new view model, because this class keeps no cache.
     */
    @Override
    public EvehicleRepairOrderCancelViewModel get()
    {
        AppMethodBeat.i(129043);
        EvehicleRepairOrderCancelViewModel viewModel = createInstance();
        AppMethodBeat.o(129043);
        return viewModel;
    }
}
