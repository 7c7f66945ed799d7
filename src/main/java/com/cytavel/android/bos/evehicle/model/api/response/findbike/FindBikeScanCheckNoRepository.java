/*
 * Sends a check request for one bike number and reports the outcome to observers through a
 * LiveData it returns at once.
 */
package com.cytavel.android.bos.evehicle.model.api.response.findbike;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.findbike.FineBikeScanCheckRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class FindBikeScanCheckNoRepository {

  /**
   * Has no dependencies, so the injector can build it with this empty constructor.
   */
  @Inject
  public FindBikeScanCheckNoRepository() {

  }

  /**
   * Returns before the request finishes; the callback posts later values to the same LiveData
   * object.
   */
  public MutableLiveData<Resource<String>> checkBikeNo(String str) {
    AppMethodBeat.i(123071);
    final MutableLiveData mutableLiveData = new MutableLiveData();
    // postValue sends values to the main thread, so if several are posted before it runs,
    // observers may see only the last one.
    mutableLiveData.postValue(Resource.success(""));
    FineBikeScanCheckRequest fineBikeScanCheckRequest = new FineBikeScanCheckRequest();
    fineBikeScanCheckRequest.setBikeNo(str);
    // The callback captures the bike number, so each posted Resource carries the number that was
    // checked.
    fineBikeScanCheckRequest.buildCmd(false, new ApiCallback<Object>() {
      @Override
      public void onApiSuccess(Object obj) {
        AppMethodBeat.i(123070);
        mutableLiveData.postValue(Resource.loading(str));
        AppMethodBeat.o(123070);
      }

      // Posts nothing, so observers keep whatever value was posted last.
      @Override
      public void onCanceled() {
      }

      @Override
      public void onFailed(int i, String errorMessage) {
        AppMethodBeat.i(123069);
        // TextUtils.isEmpty also treats null as empty, so the posted message is never null.
        mutableLiveData.postValue(Resource.errorWithMessage(str, TextUtils.isEmpty(errorMessage) ? "" : errorMessage));
        AppMethodBeat.o(123069);
      }
    }).execute();
    AppMethodBeat.o(123071);
    return mutableLiveData;
  }
}
