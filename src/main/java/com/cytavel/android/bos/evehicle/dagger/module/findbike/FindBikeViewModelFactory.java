/*
 * Builds the find-bike ViewModels for ViewModelProvider: create() matches the requested class
 * against two known types and constructs the match with the injected Application and repositories.
 * The repositories are held as Lazy, so they are resolved on first use inside create(), not when
 * the factory is injected.
 */
package com.cytavel.android.bos.evehicle.dagger.module.findbike;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.repository.findbike.FindBikeRepository;
import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;
import com.cytavel.android.bos.evehicle.ui.findbike.viewmodel.EVehicleFindBikeOnMapViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.FindBikeMapFilterViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

import dagger.Lazy;

public class FindBikeViewModelFactory
  implements ViewModelProvider.Factory
{
  @Inject
  Application application;
  @Inject
  Lazy<FindBikeRepository> bikeRepository;
  @Inject
  Lazy<LockKeyRepository> lockRepository;
  
  @Inject
  FindBikeViewModelFactory() {}
  
  @Override
  @NonNull
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass)
  {
    AppMethodBeat.i(122555);
    AndroidViewModel viewModel;
    // The first branch whose type accepts modelClass wins, so the order of these checks decides
    // the result.
    if (EVehicleFindBikeOnMapViewModel.class.isAssignableFrom(modelClass))
    {
      viewModel = new EVehicleFindBikeOnMapViewModel(this.application, this.bikeRepository.get(), this.lockRepository.get());
    }
    else if (FindBikeMapFilterViewModel.class.isAssignableFrom(modelClass))
    {
      viewModel = new FindBikeMapFilterViewModel(this.application, this.bikeRepository.get());
    }
    else
    {
      IllegalStateException exception = new IllegalStateException("Not found ViewModel for " + modelClass.getName());
      // The exit trace is recorded before the throw so the enter and exit calls stay paired on the
      // failure path.
      AppMethodBeat.o(122555);
      throw exception;
    }
    AppMethodBeat.o(122555);
    return (T) viewModel;
  }
}
