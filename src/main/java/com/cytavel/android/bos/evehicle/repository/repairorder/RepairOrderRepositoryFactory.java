/*
 * Creates RepairOrderRepositoryImpl instances. get goes through createRepository to the static
 * createInjected, which constructs the repository and sets its detail and action presenters
 * through RepairOrderRepositoryMembersInjector. The two providers are held separately, and each
 * new repository takes one value from each. create is the static entry point that wraps the two
 * providers in a new factory.
 */
package com.cytavel.android.bos.evehicle.repository.repairorder;

import com.cytavel.android.bos.evehicle.repairorder.contract.RepairOrderDetailPresenter;
import com.cytavel.android.bos.evehicle.repairorder.contract.RepairOrderPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepairOrderRepositoryFactory implements Factory<RepairOrderRepositoryImpl> {
  /**
   * Supplies the presenter that getRepairOrderDetail drives.
   */
  private final Provider<RepairOrderDetailPresenter> detailRequestProvider;

  /**
   * Supplies the presenter that updateRepairOrder drives.
   */
  private final Provider<RepairOrderPresenter> actionRequestProvider;

  public RepairOrderRepositoryFactory(Provider<RepairOrderDetailPresenter> detailRequestProvider,
      Provider<RepairOrderPresenter> actionRequestProvider) {
    this.detailRequestProvider = detailRequestProvider;
    this.actionRequestProvider = actionRequestProvider;
  }

  @Override
  public RepairOrderRepositoryImpl get() {
    AppMethodBeat.i(124358);
    RepairOrderRepositoryImpl result = createRepository();
    AppMethodBeat.o(124358);
    return result;
  }

  public RepairOrderRepositoryImpl createRepository() {
    AppMethodBeat.i(124355);
    RepairOrderRepositoryImpl result = createInjected(detailRequestProvider, actionRequestProvider);
    AppMethodBeat.o(124355);
    return result;
  }

  public static RepairOrderRepositoryImpl createInjected(
      Provider<RepairOrderDetailPresenter> detailRequestProvider,
      Provider<RepairOrderPresenter> actionRequestProvider) {
    AppMethodBeat.i(124356);
    // Construction injects nothing, so both presenter fields are null until the two setters below
    // run. The detail presenter is fetched and set before the action presenter.
    RepairOrderRepositoryImpl instance = new RepairOrderRepositoryImpl();
    RepairOrderRepositoryMembersInjector.setDetailRequest(instance, detailRequestProvider.get());
    RepairOrderRepositoryMembersInjector.setActionRequest(instance, actionRequestProvider.get());
    AppMethodBeat.o(124356);
    return instance;
  }

  public static RepairOrderRepositoryFactory create(
      Provider<RepairOrderDetailPresenter> detailRequestProvider,
      Provider<RepairOrderPresenter> actionRequestProvider) {
    AppMethodBeat.i(124357);
    RepairOrderRepositoryFactory r = new RepairOrderRepositoryFactory(detailRequestProvider, actionRequestProvider);
    AppMethodBeat.o(124357);
    return r;
  }
}
