/*
 * Holds only the application reference and declares no state; the @Inject constructor lets the
 * dependency graph create it.
 */
package com.cytavel.android.bos.evehicle.ui.storage.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

import javax.inject.Inject;

public class EvehicleStorageListViewModel extends AndroidViewModel {

  @Inject
  public EvehicleStorageListViewModel(@NonNull Application application) {
    super(application);
  }
}
