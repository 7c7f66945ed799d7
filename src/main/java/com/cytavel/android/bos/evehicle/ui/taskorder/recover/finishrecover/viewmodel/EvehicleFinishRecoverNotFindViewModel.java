/*
 * Drives the finish-recovery screen used when the bike is not found, through two switchMap chains.
 * Publishing a bike number into bikeNoData runs repository.queryFinishFee for it and exposes the
 * result as getOrderOverDueData. Each submit() pushes into submitTrigger, which calls
 * repository.finishChaseOrder with the stored bikeNo and the values currently typed into the
 * attached view, exposed as getSubmitResult. setBikeNo must come before publishBikeNo, and setView
 * before submit, because both chains read those fields only when they fire.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.http.core.LiveDataApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.OrderOverDueBean;
import com.cytavel.android.bos.evehicle.repository.taskorder.recover.ChaseOrderRepository;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.widget.FinishRecoverNotFindView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class EvehicleFinishRecoverNotFindViewModel extends AndroidViewModel {

  private ChaseOrderRepository repository;
  private FinishRecoverNotFindView view;
  private String bikeNo;

  private ObservableBoolean loading = new ObservableBoolean();
  private MutableLiveData<Boolean> submitTrigger = new MutableLiveData<>();
  private MutableLiveData<String> bikeNoData = new MutableLiveData<>();
  private LiveData<Resource<OrderOverDueBean>> orderOverDueData;
  private LiveData<Resource<Object>> submitResult;

  @Inject
  public EvehicleFinishRecoverNotFindViewModel(@NonNull Application application,
      ChaseOrderRepository repo) {
    super(application);
    AppMethodBeat.i(128661);
    orderOverDueData = Transformations.switchMap(bikeNoData, new Function<String, LiveData<Resource<OrderOverDueBean>>>() {
      @Override
      public LiveData<Resource<OrderOverDueBean>> apply(String input) {
        AppMethodBeat.i(128657);
        // Each newly published number replaces the previous query source, so observers see only
        // the result for the latest number.
        LiveData<Resource<OrderOverDueBean>> data = repository.queryFinishFee(input);
        AppMethodBeat.o(128657);
        return data;
      }
    });
    submitResult = Transformations.switchMap(submitTrigger, new Function<Boolean, LiveData<Resource<Object>>>() {
      @Override
      public LiveData<Resource<Object>> apply(Boolean shouldSubmit) {
        AppMethodBeat.i(128659);
        // The Boolean value is ignored; the form values are read from the view at the moment of
        // each submit, so edits made just before submitting are included.
        LiveData<Resource<Object>> data = repository.finishChaseOrder(
            bikeNo,
            null,
            view.getOverdueFeeEditTextInput(),
            view.getFinishRecoverMoneyInput(),
            view.getNoteView().getInputText(),
            view.getCompensation(),
            new LiveDataApiCallback<Object>()
        );
        AppMethodBeat.o(128659);
        return data;
      }
    });

    // The repository is assigned after the functions are built; this works because they read the
    // field only when a source value arrives while the result LiveData is observed.
    this.repository = repo;
    AppMethodBeat.o(128661);
  }

  public void setView(FinishRecoverNotFindView view) {
    this.view = view;
  }

  public void setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
  }

  public void submit() {
    AppMethodBeat.i(128662);
    // switchMap applies its function on every setValue, even with the same value, so each call
    // starts a new finishChaseOrder request while getSubmitResult is observed.
    submitTrigger.setValue(true);
    AppMethodBeat.o(128662);
  }

  public void publishBikeNo() {
    AppMethodBeat.i(128663);
    // Calling this again with the same number still reruns queryFinishFee, which acts as a
    // refresh.
    bikeNoData.setValue(bikeNo);
    AppMethodBeat.o(128663);
  }

  public ObservableBoolean getLoading() {
    return loading;
  }

  public LiveData<Resource<OrderOverDueBean>> getOrderOverDueData() {
    return orderOverDueData;
  }

  public LiveData<Resource<Object>> getSubmitResult() {
    return submitResult;
  }
}
