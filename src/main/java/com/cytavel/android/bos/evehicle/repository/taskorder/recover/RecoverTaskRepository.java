/*
 * Loads recover-task details and records bike actions. Each method builds a request object, binds
 * it to a new LiveDataApiCallback, executes it, and returns the callback's MutableLiveData to the
 * caller. Only the detail query seeds an initial value and consults UbtUploadConfig before
 * sending.
 */
package com.cytavel.android.bos.evehicle.repository.taskorder.recover;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.core.LiveDataApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.recover.AddDunBikeRecordRequest;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.recover.RecoverTaskDetailRequest;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.recover.RecoverTaskOrder;
import com.cytavel.android.bos.evehicle.utils.UbtUploadConfig;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;

public class RecoverTaskRepository {
    @Inject
    Lazy<CommonComponents> clientProvider;

    @Inject
    public RecoverTaskRepository() {
    }

    public LiveData<Resource<RecoverTaskOrder>> queryRecoverTaskDetail(RecoverTaskDetailRequest.Query query) {
        AppMethodBeat.i(124335);
        LiveDataApiCallback<RecoverTaskOrder> callback = new LiveDataApiCallback<>();
        // setValue runs synchronously and must be called on the main thread; observers see success
        // with null until the request's result replaces it.
        callback.getResult().setValue(Resource.success(null));
        RecoverTaskDetailRequest request = query.build();
        String ubtUserId = UbtUploadConfig.getUbtUserId();
        // Override the request's API URL when one is configured
        if (!TextUtils.isEmpty(ubtUserId)) {
            // TextUtils.isEmpty treats null and empty the same way, so either value leaves the
            // request exactly as query.build produced it.
            request.setApiUrl(ubtUserId);
        }
        request.buildCmd(false, callback).execute();
        MutableLiveData<Resource<RecoverTaskOrder>> result = callback.getResult();
        AppMethodBeat.o(124335);
        return result;
    }

    public LiveData<Resource<Object>> addDunBikeRecord(int actionType, String lockErrorReason, String fileYearId, String lockImgUrl, List<String> videos) {
        AppMethodBeat.i(124336);
        LiveDataApiCallback<Object> callback = new LiveDataApiCallback<>();
        // The five arguments go straight to the request constructor. Unlike the detail query, no
        // initial value is set, so observers see nothing until the callback posts.
        new AddDunBikeRecordRequest(actionType, lockErrorReason, fileYearId, lockImgUrl, videos).buildCmd(false, callback).execute();
        MutableLiveData<Resource<Object>> result = callback.getResult();
        AppMethodBeat.o(124336);
        return result;
    }
}
