/*
 * Extends the bike info view model with the step state of the plate flow. The three step names are
 * package-private so PlateActivity can compare them and map each one to a fragment. The goTo
 * methods post these names on stepSignal, and signalRetry posts true on loadingSignal; both
 * signals are SingleLiveEvent instances.
 */
package com.cytavel.android.bos.evehicle.ui.plate;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.repository.plate.PlateRepository;
import com.cytavel.android.bos.evehicle.ui.common.BikeInfoViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 换牌ViewModel
 */

public class PlateViewModel extends BikeInfoViewModel {

  private final MutableLiveData<String> stepSignal;
  private final MutableLiveData<Boolean> loadingSignal;

  static final String STEP_SCAN_PLATE_QR_CODE = "step_scan_plate_qr_code";
  static final String STEP_INPUT_NEW_PLATE_NO = "step_input_new_plate_no";
  static final String STEP_PLATE_INFO = "step_plate_info";

  public PlateViewModel(@NonNull Application application, PlateRepository repository) {
    super(application, repository);
    AppMethodBeat.i(126747);
    stepSignal = new SingleLiveEvent<>();
    loadingSignal = new SingleLiveEvent<>();
    AppMethodBeat.o(126747);
  }

  public MutableLiveData<Boolean> getLoadingSignal() {
    return loadingSignal;
  }

  public MutableLiveData<String> getStepSignal() {
    return stepSignal;
  }

  public void signalRetry() {
    AppMethodBeat.i(126748);
    // postValue may be called from any thread. The value reaches observers later on the main
    // thread, and if several values are posted before then, only the last one arrives.
    loadingSignal.postValue(true);
    AppMethodBeat.o(126748);
  }

  public void goToScanStep() {
    AppMethodBeat.i(126749);
    stepSignal.postValue(STEP_SCAN_PLATE_QR_CODE);
    AppMethodBeat.o(126749);
  }

  public void goToInputStep() {
    AppMethodBeat.i(126750);
    stepSignal.postValue(STEP_INPUT_NEW_PLATE_NO);
    AppMethodBeat.o(126750);
  }

  public void goToPlateInfoStep() {
    AppMethodBeat.i(126751);
    stepSignal.postValue(STEP_PLATE_INFO);
    AppMethodBeat.o(126751);
  }
}
