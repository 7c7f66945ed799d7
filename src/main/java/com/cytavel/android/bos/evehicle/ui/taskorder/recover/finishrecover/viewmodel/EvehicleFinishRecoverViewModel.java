/*
 * Finishes a recovery order with damage details, reusing the return-bike flow from
 * AbstractReturnBikeViewModel. The repository arrives by field injection as a Lazy and is resolved
 * on first use. queryOrderOverDue fetches the finish fee, and reload submits the order by reading
 * form values from inherited state and the scrap-info view, then posting the outcome to the
 * inherited result LiveData. setBikeNo must run first, since both paths use the stored bikeNo.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.http.core.LiveDataApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.OrderOverDueBean;
import com.cytavel.android.bos.evehicle.repository.taskorder.recover.ChaseOrderRepository;
import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.AbstractReturnBikeViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.widget.AbstractFinishRecoverView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

import dagger.Lazy;

public class EvehicleFinishRecoverViewModel extends AbstractReturnBikeViewModel<Object> {

  @Inject
  Lazy<ChaseOrderRepository> repositoryProvider;
  /**
   * Package-private field set only by setBikeNo; it stays null until then.
   */
  String bikeNo;

  @Inject
  public EvehicleFinishRecoverViewModel(@NonNull Application application) {
    super(application);
  }

  @Override
  protected LiveData<Resource<OrderOverDueBean>> queryOrderOverDue(String bikeNo) {
    AppMethodBeat.i(128670);
    // The bikeNo parameter is not used; the stored field decides which order is queried.
    LiveData<Resource<OrderOverDueBean>> data = repositoryProvider.get().queryFinishFee(this.bikeNo);
    AppMethodBeat.o(128670);
    return data;
  }

  @Override
  public void reload() {
    AppMethodBeat.i(128671);
    // The cast needs getScarpInfo() to return an AbstractFinishRecoverView, otherwise it throws
    // ClassCastException.
    String finishRecoverMoneyInput = ((AbstractFinishRecoverView) getScarpInfo()).getFinishRecoverMoneyInput();
    repositoryProvider.get().finishChaseOrderWithDetails(
        this.bikeNo,
        true,
        loadingState.get(),
        completeOrScarp.getIntactInfo(),
        getScarpInfo().getOverdueFeeEditTextInput(),
        finishRecoverMoneyInput,
        completeOrScarp.getDamagedParts(),
        new LiveDataApiCallback<Object>() {
          @Override
          public void onApiSuccess(Object result) {
            AppMethodBeat.i(128668);
            super.onApiSuccess(result);
            // Success is posted as Resource.loading carrying the result, the same wrapper the
            // capture view model uses for an accepted scan.
            EvehicleFinishRecoverViewModel.this.getResultLiveData().setValue(Resource.loading(result));
            AppMethodBeat.o(128668);
          }

          @Override
          public void onFailed(int errorCode, String message) {
            AppMethodBeat.i(128669);
            super.onFailed(errorCode, message);
            // A failure carries no data, only the message, so observers must not read the payload
            // in this case.
            EvehicleFinishRecoverViewModel.this.getResultLiveData().setValue(Resource.errorWithMessage((Object) null, message));
            AppMethodBeat.o(128669);
          }
        }
    );
    AppMethodBeat.o(128671);
  }

  public void setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
  }
}
