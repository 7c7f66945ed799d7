/*
 * Builds frame-related ViewModels for ViewModelProvider: create() checks the requested class
 * against four known types in turn and constructs the first match. Each is built with the injected
 * Application and, where needed, one repository. Unlike FindBikeViewModelFactory, this factory
 * holds the repositories directly, so they are resolved when the factory is injected.
 */
package com.cytavel.android.bos.evehicle.dagger.module.frame;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.input.InputCodeViewModel;
import com.cytavel.android.bos.evehicle.repository.frame.FrameRepository;
import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;
import com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowViewModel;
import com.cytavel.android.bos.evehicle.ui.frame.FrameReplacementViewModel;
import com.cytavel.android.bos.evehicle.ui.frame.FrameViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class FrameViewModelFactory
  implements ViewModelProvider.Factory
{
  @Inject
  Application application;
  /**
   * Only BluetoothRecognitionFlowViewModel receives this repository.
   */
  @Inject
  LockKeyRepository deviceRepository;
  @Inject
  FrameRepository frameRepository;
  
  @Inject
  FrameViewModelFactory() {}
  
  @Override
  @NonNull
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass)
  {
    AppMethodBeat.i(122560);
    AndroidViewModel viewModel;
    if (FrameViewModel.class.isAssignableFrom(modelClass))
    {
      // FrameViewModel and FrameReplacementViewModel receive the same FrameRepository instance
      // held by this factory.
      viewModel = new FrameViewModel(this.application, this.frameRepository);
    }
    else if (FrameReplacementViewModel.class.isAssignableFrom(modelClass))
    {
      viewModel = new FrameReplacementViewModel(this.application, this.frameRepository);
    }
    else if (BluetoothRecognitionFlowViewModel.class.isAssignableFrom(modelClass))
    {
      viewModel = new BluetoothRecognitionFlowViewModel(this.application, this.deviceRepository);
    }
    else if (InputCodeViewModel.class.isAssignableFrom(modelClass))
    {
      // InputCodeViewModel needs only the Application.
      viewModel = new InputCodeViewModel(this.application);
    }
    else
    {
      IllegalStateException exception = new IllegalStateException("Not found ViewModel for " + modelClass.getName());
      // The exit trace is recorded before the throw to keep the enter and exit calls paired.
      AppMethodBeat.o(122560);
      throw exception;
    }
    AppMethodBeat.o(122560);
    // The unchecked cast relies on the matched branch producing a type assignable to T.
    return (T) viewModel;
  }
}
