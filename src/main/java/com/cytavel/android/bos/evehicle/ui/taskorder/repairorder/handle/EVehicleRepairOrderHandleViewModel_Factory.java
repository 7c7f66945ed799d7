/*
 * Dagger factory for the repair-order view model: create stores the two providers, and each get
 * resolves the Application and builds a new view model. The repository provider itself is passed
 * on, and the view model's constructor resolves it once.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.taskorder.repair.RepairPartRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EVehicleRepairOrderHandleViewModel_Factory implements Factory<EVehicleRepairOrderHandleViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<RepairPartRepository> repositoryProvider;

    public EVehicleRepairOrderHandleViewModel_Factory(Provider<Application> applicationProvider, Provider<RepairPartRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Builds a new instance on every call; nothing is cached.
     */
    public EVehicleRepairOrderHandleViewModel get() {
        AppMethodBeat.i(128920);
        EVehicleRepairOrderHandleViewModel instance = newInstance(this.applicationProvider, this.repositoryProvider);
        AppMethodBeat.o(128920);
        return instance;
    }

    /**
     * Resolves only the Application here; the repository provider goes to the constructor
     * unresolved, which calls get on it.
     */
    public static EVehicleRepairOrderHandleViewModel newInstance(Provider<Application> applicationProvider, Provider<RepairPartRepository> repositoryProvider) {
        AppMethodBeat.i(128921);
        EVehicleRepairOrderHandleViewModel eVehicleRepairOrderHandleViewModel = new EVehicleRepairOrderHandleViewModel(applicationProvider.get(), repositoryProvider);
        AppMethodBeat.o(128921);
        return eVehicleRepairOrderHandleViewModel;
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static EVehicleRepairOrderHandleViewModel_Factory create(Provider<Application> applicationProvider, Provider<RepairPartRepository> repositoryProvider) {
        AppMethodBeat.i(128922);
        EVehicleRepairOrderHandleViewModel_Factory eVehicleRepairOrderHandleViewModel_Factory = new EVehicleRepairOrderHandleViewModel_Factory(applicationProvider, repositoryProvider);
        AppMethodBeat.o(128922);
        return eVehicleRepairOrderHandleViewModel_Factory;
    }
}
