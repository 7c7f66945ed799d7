/*
 * Holds only the application reference and declares no state or behavior of its own.
 */
package com.cytavel.android.bos.evehicle.ui.storage.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

public class EvehicleScanPartsViewModel extends AndroidViewModel {

  public EvehicleScanPartsViewModel(@NonNull Application application) {
    super(application);
  }
}
