/*
 * Declares one network command that covers creating, updating, deleting and judging a park point.
 * A caller chooses the operation with setApiType and passes the matching request to the
 * corresponding method. It then sets an EmptyResultCallback and runs the inherited execute. On
 * success the callback receives an EmptyApiResponse.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.DeletePointRequest;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.JudgePointRequest;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.MakePointRequest;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.UpdatePointRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.impl.MakePointCommandImpl;

public interface MakePointCommand extends ApiCommand {

    /**
     * onFailed and onCanceled come from the inherited listener, and only onSuccess adds a typed
     * payload here.
     */
    interface EmptyResultCallback extends ApiCommandListener {
        void onSuccess(EmptyApiResponse emptyApiResponse);
    }

    void createPoint(MakePointRequest request);

    void updatePoint(UpdatePointRequest request);

    void deletePoint(DeletePointRequest queryRequest);

    void judgePoint(JudgePointRequest request);

    void setCallback(EmptyResultCallback callback);

    void setApiType(MakePointCommandImpl.ApiType type);

}
