/*
 * Checks a scanned bike number against a number set beforehand, and publishes that preset number
 * once a scan has been handled. loadResults builds a BaseCheckBikeWithNoResponse for the scanned
 * number and returns a LiveData that already holds the outcome. addByBikeNo hands off to
 * publishBikeNo, which pushes expectedBikeNo into bikeNoData for observers of getBikeNoData.
 * setExpectedBikeNo has to run before scanning, because with no expected number every scan is
 * rejected.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.BaseScanViewModel;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.BikeCode;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.BaseCheckBikeWithNoResponse;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class EvehicleFinishRecoverCaptureViewModel extends BaseScanViewModel<BaseCheckBikeWithNoResponse> {

  /**
   * Null until setExpectedBikeNo runs; while it is null or empty, loadResults rejects every scan.
   */
  private String expectedBikeNo;
  private MutableLiveData<String> bikeNoData;

  @Inject
  public EvehicleFinishRecoverCaptureViewModel(@NonNull Application application) {
    super(application);
    AppMethodBeat.i(128649);
    bikeNoData = new MutableLiveData<>();
    AppMethodBeat.o(128649);
  }

  @Override
  protected LiveData<Resource<BaseCheckBikeWithNoResponse>> loadResults(String bikeNo) {
    AppMethodBeat.i(128650);
    MutableLiveData<Resource<BaseCheckBikeWithNoResponse>> liveData = new MutableLiveData<>();

    BaseCheckBikeWithNoResponse response = new BaseCheckBikeWithNoResponse();
    response.setBikeNo(bikeNo);
    Resource resource;
    // Only the bike number that was set beforehand is accepted
    if (!TextUtils.isEmpty(expectedBikeNo) && expectedBikeNo.equals(bikeNo)) {
      response.setCode(0);
      resource = Resource.loading(response);
    } else {
      // Example: with expectedBikeNo "A1", scanning "A1" gives code 0 wrapped as Resource.loading,
      // while scanning "A2", or any scan with a null expected number, gives code 2 with the
      // localized scan-error text as the message.
      response.setCode(2);
      response.setMsg(getApplication().getString(R.string.business_evehicle_recover_scan_error));
      resource = Resource.errorWithMessage(
          response,
          response.getMsg()
      );
    }

    // The value is set before the LiveData is returned, so an observer that attaches later still
    // receives the outcome at once.
    liveData.setValue(resource);
    AppMethodBeat.o(128650);
    return liveData;
  }

  @Override
  protected boolean addByBikeNo(BaseCheckBikeWithNoResponse bikeCode) {
    AppMethodBeat.i(128652);
    boolean result = publishBikeNo((BaseCheckBikeWithNoResponse) bikeCode);
    AppMethodBeat.o(128652);
    return result;
  }

  protected boolean publishBikeNo(BaseCheckBikeWithNoResponse response) {
    AppMethodBeat.i(128651);
    // Publishes expectedBikeNo, not the number in the argument, and always reports success; the
    // two numbers are equal only for a scan that loadResults accepted.
    bikeNoData.setValue(expectedBikeNo);
    AppMethodBeat.o(128651);
    return true;
  }

  public void setExpectedBikeNo(String expectedBikeNo) {
    this.expectedBikeNo = expectedBikeNo;
  }

  public MutableLiveData<String> getBikeNoData() {
    return bikeNoData;
  }
}
