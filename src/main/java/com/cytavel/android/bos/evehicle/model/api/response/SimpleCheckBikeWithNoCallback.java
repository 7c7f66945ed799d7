/*
 * LiveData callback for bike checks that puts the bike number given at construction on every
 * result it posts. On success it passes on the server response, or a fresh empty one if none
 * arrived, after setting the bike number. On failure it builds a response that carries the failure
 * code and posts an error Resource directly.
 */
package com.cytavel.android.bos.evehicle.model.api.response;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.http.core.LiveDataApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SimpleCheckBikeWithNoCallback extends LiveDataApiCallback<BaseCheckBikeWithNoResponse> {
    /**
     * The bike number that was checked; it overwrites any value the server sent.
     */
    private String bikeNO;

    public SimpleCheckBikeWithNoCallback(String bikeNO) {
        this.bikeNO = bikeNO;
    }

    @NonNull
    private BaseCheckBikeWithNoResponse getBaseCheckBikeWithNoResponse() {
        AppMethodBeat.i(123055);
        BaseCheckBikeWithNoResponse response = new BaseCheckBikeWithNoResponse();
        response.setBikeNo(bikeNO);
        AppMethodBeat.o(123055);
        return response;
    }

    public void onApiSuccess(BaseCheckBikeWithNoResponse response) {
        AppMethodBeat.i(123052);
        BaseCheckBikeWithNoResponse result = response;
        // Replacing a null response with a fresh one means observers always get an object with a
        // bike number.
        if (response == null) {
            result = getBaseCheckBikeWithNoResponse();
        }
        result.setBikeNo(bikeNO);
        super.onApiSuccess(result);
        AppMethodBeat.o(123052);
    }

    public void onCanceled() {
        AppMethodBeat.i(123053);
        super.onCanceled();
        AppMethodBeat.o(123053);
    }

    /**
     * Does not call super; the error Resource is built and posted here.
     */
    public void onFailed(int code, String message) {
        AppMethodBeat.i(123054);
        BaseCheckBikeWithNoResponse response = getBaseCheckBikeWithNoResponse();
        response.setCode(code);
        // A null or empty message is posted as an empty string.
        getResult().setValue(Resource.errorWithMessage(response, TextUtils.isEmpty(message) ? "" : message));
        AppMethodBeat.o(123054);
    }
}
