package com.cytavel.android.bos.evehicle.lib.common.http.core;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LiveDataApiCallback<T> implements ApiCallback<T> {
    private MutableLiveData<Resource<T>> result;

    public LiveDataApiCallback() {
        AppMethodBeat.i(100933);
        this.result = new MutableLiveData();
        // Observers see status 0 with null data first and the answer under status 1, as the
        // module's repositories post them. LiveData.setValue must run on the main thread, and that
        // applies here and in both result methods.
        this.result.setValue(Resource.success(null));
        AppMethodBeat.o(100933);
    }

    public MutableLiveData<Resource<T>> getResult() {
        return result;
    }

    @Override
    public void onApiSuccess(T response) {
        AppMethodBeat.i(100934);
        result.setValue(Resource.loading(response));
        AppMethodBeat.o(100934);
    }

    @Override
    public void onFailed(int errorCode, String errorMessage) {
        AppMethodBeat.i(100935);
        // A null or empty message becomes "". Data is always null on failure.
        result.setValue(Resource.errorWithCode(errorCode, null,
                TextUtils.isEmpty(errorMessage)? "": errorMessage));
        AppMethodBeat.o(100935);
    }

    /**
     * Cancelling leaves the last value in place, so observers can stay on loading.
     */
    @Override
    public void onCanceled() {

    }
}
