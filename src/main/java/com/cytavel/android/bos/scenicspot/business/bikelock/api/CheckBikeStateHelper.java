/*
 * Asks the server for a bike's current state, scoped to the city last saved in the electric
 * preferences. An empty bike number returns at once with no loading shown and no callback.
 * Otherwise loading is shown here, and hiding it is left to the callback's handlers.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.api;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
import com.cytavel.android.bos.scenicspot.base.commond.ApiCallbackAdapter;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.request.CheckBikeStateRequest;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.response.CheckBikeStateResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckBikeStateHelper {
    public static void checkBikeState(Context context, LoadingView loadingView, String str, ApiCallbackAdapter<CheckBikeStateResponse> apiCallbackAdapter) {
        AppMethodBeat.i(1969);
        if (TextUtils.isEmpty(str)) {
            AppMethodBeat.o(1969);
            return;
        }
        loadingView.showLoading();
        // When no city has been saved, an empty string is sent.
        String string = MaintainPreferences.getElectricPreferences(context).getString("last_city_guid", "");
        CheckBikeStateRequest checkBikeStateRequest = new CheckBikeStateRequest();
        checkBikeStateRequest.setBikeNo(str);
        checkBikeStateRequest.setCity(string);
        checkBikeStateRequest.buildCmd(context, apiCallbackAdapter).execute();
        AppMethodBeat.o(1969);
    }
}
