/*
 * Fetches home menu red-point data for the last city code stored for the given context and passes
 * the outcome to a RentBikeHomeMenuCallbackCompat. Each loadRedPoints call creates its own
 * HomeMenuRepositoryImpl and passes it an anonymous ApiCallback. A success goes through onSuccess
 * to callback.onSuccess, and a failure forwards its code and message to callback.onFail.
 */
package com.cytavel.android.bos.evehicle.storage.homemenu;

import android.content.Context;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.model.entity.homemenu.HomeMenuRedPointBean;
import com.cytavel.android.bos.evehicle.model.entity.homemenu.RentBikeHomeMenuCallbackCompat;
import com.cytavel.android.bos.evehicle.repository.homemenu.impl.HomeMenuRepositoryImpl;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class HomeMenuRedPointLoader
{
  public void loadRedPoints(Context context, final RentBikeHomeMenuCallbackCompat callback)
  {
    AppMethodBeat.i(124384);
    new HomeMenuRepositoryImpl().fetchRedPoints(EvehicleUtils.getLastCityCode(context), new ApiCallback<HomeMenuRedPointBean[]>()
    {
      @Override
      public void onApiSuccess(HomeMenuRedPointBean[] result)
      {
        AppMethodBeat.i(124383);
        onSuccess(result);
        AppMethodBeat.o(124383);
      }
      
      @Override
      public void onCanceled() {}
      
      @Override
      public void onFailed(int code, String message)
      {
        AppMethodBeat.i(124381);
        // callback may be null; in that case the failure is dropped, and onSuccess drops results
        // the same way.
        if (callback != null) {
          callback.onFail(code, message);
        }
        AppMethodBeat.o(124381);
      }
      
      public void onSuccess(HomeMenuRedPointBean[] beans)
      {
        AppMethodBeat.i(124382);
        if (callback != null) {
          callback.onSuccess(beans);
        }
        AppMethodBeat.o(124382);
      }
    });
    AppMethodBeat.o(124384);
  }
}
