package com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel;

import com.cytavel.android.bos.evehicle.repository.order2.PickUpRepository;
import dagger.Lazy;
import dagger.MembersInjector;

public final class ReceiveCarOrderFormViewModelMembersInjector
  implements MembersInjector<ReceiveCarOrderFormViewModel>
{
  /**
   * Stores only the Lazy handle; the repository itself is not built until get() is called on it.
   */
  public static void injectRepository(ReceiveCarOrderFormViewModel viewModel, Lazy<PickUpRepository> repository)
  {
    viewModel.repository = repository;
  }
}
