/*
 * Plate binding and plate replacement share one request trigger that feeds two switchMap chains.
 * submitBind sends a bind-only request, which bindResult turns into repository.verifyPlateNo for
 * the new plate number. submitReplace sends a replace-only request, which replaceResult turns into
 * repository.changePlateNo from the old number to the new one. The old number comes from
 * setPlateNo, and the new number comes from the newPlateNo field that the UI can bind to. Each
 * library Resource is converted to the UI Resource with fromResult.
 */
package com.cytavel.android.bos.evehicle.ui.plate;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.repository.plate.PlateRepository;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 更换车牌ViewModel
 */

public class PlateReplacementViewModel extends AndroidViewModel {

  /**
   * Both result chains read this trigger, and the flags on each request decide which chain acts.
   * It is set with setValue, so the submit methods must be called on the main thread.
   */
  private final MutableLiveData<ReplacementRequest> requestTrigger;
  private final LiveData<Resource<Boolean>> bindResult;
  private final LiveData<Resource<Boolean>> replaceResult;
  private final ObservableField<String> newPlateNo;
  private final PlateRepository repository;
  private String plateNo;

  public PlateReplacementViewModel(@NonNull Application application, PlateRepository repository) {
    super(application);
    AppMethodBeat.i(126743);
    requestTrigger = new SingleLiveEvent<>();
    // Returns null for replace requests. switchMap then drops its earlier source and emits
    // nothing, so bindResult reacts only to bind requests.
    bindResult = Transformations.switchMap(requestTrigger, new Function<ReplacementRequest, LiveData<Resource<Boolean>>>() {
      @Override
      public LiveData<Resource<Boolean>> apply(ReplacementRequest input) {
        AppMethodBeat.i(126737);
        LiveData<Resource<Boolean>> result = null;
        if (input.bindOnly) {
          result = Transformations.map(PlateReplacementViewModel.this.repository.verifyPlateNo(input.plateNo), new Function<com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean>, Resource<Boolean>>() {
            @Override
            public Resource<Boolean> apply(com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean> input) {
              AppMethodBeat.i(126735);
              Resource<Boolean> booleanResource = Resource.fromResult(input);
              AppMethodBeat.o(126735);
              return booleanResource;
            }
          });
        }
        AppMethodBeat.o(126737);
        return result;
      }
    });
    // Mirror of bindResult: a bind request returns null here, so replaceResult reacts only to
    // replace requests.
    replaceResult = Transformations.switchMap(requestTrigger, new Function<ReplacementRequest, LiveData<Resource<Boolean>>>() {
      @Override
      public LiveData<Resource<Boolean>> apply(ReplacementRequest input) {
        AppMethodBeat.i(126741);
        LiveData<Resource<Boolean>> result = null;
        if (input.replaceOnly) {
          // oldPlateNo is whatever setPlateNo last stored, and it is null if setPlateNo was never
          // called.
          result = Transformations.map(PlateReplacementViewModel.this.repository.changePlateNo(input.oldPlateNo, input.plateNo), new Function<com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean>, Resource<Boolean>>() {
            @Override
            public Resource<Boolean> apply(com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean> input) {
              AppMethodBeat.i(126739);
              Resource<Boolean> booleanResource = Resource.fromResult(input);
              AppMethodBeat.o(126739);
              return booleanResource;
            }
          });
        }
        AppMethodBeat.o(126741);
        return result;
      }
    });
    newPlateNo = new ObservableField<>();
    // Assigned after the chains are built. The functions read repository only when a request
    // arrives, and by then it is set.
    this.repository = repository;
    AppMethodBeat.o(126743);
  }

  public void setPlateNo(String plateNo) {
    this.plateNo = plateNo;
  }

  public ObservableField<String> getNewPlateNo() {
    return newPlateNo;
  }

  public LiveData<Resource<Boolean>> getBindResult() {
    return bindResult;
  }

  public LiveData<Resource<Boolean>> getReplaceResult() {
    return replaceResult;
  }

  public void submitBind() {
    AppMethodBeat.i(126744);
    // The two-argument constructor sets bindOnly to true and leaves oldPlateNo null and
    // replaceOnly false.
    requestTrigger.setValue(new ReplacementRequest(newPlateNo.get(), true));
    AppMethodBeat.o(126744);
  }

  public void submitReplace() {
    AppMethodBeat.i(126745);
    requestTrigger.setValue(new ReplacementRequest(plateNo, newPlateNo.get(), true));
    AppMethodBeat.o(126745);
  }

  public void clearNewPlateNo() {
    AppMethodBeat.i(126746);
    // Sets an empty string, not null.
    newPlateNo.set("");
    AppMethodBeat.o(126746);
  }

  /**
   * Each request built here has exactly one flag set to true. Each constructor sets only its own
   * flag, and both submit methods pass true.
   */
  private static final class ReplacementRequest {
    String oldPlateNo;
    String plateNo;
    boolean bindOnly;
    boolean replaceOnly;

    public ReplacementRequest(String oldPlateNo, String plateNo, boolean replaceOnly) {
      this.oldPlateNo = oldPlateNo;
      this.plateNo = plateNo;
      this.replaceOnly = replaceOnly;
    }

    public ReplacementRequest(String plateNo, boolean bindOnly) {
      this.plateNo = plateNo;
      this.bindOnly = bindOnly;
    }
  }
}
