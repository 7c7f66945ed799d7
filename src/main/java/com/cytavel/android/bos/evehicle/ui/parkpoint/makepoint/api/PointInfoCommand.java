/*
 * Declares a command that fetches one park point's data: set the point id and a PointInfoCallback,
 * then execute it, and onSuccess receives the PointDataInfo.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.PointDataInfo;

public interface PointInfoCommand extends ApiCommand {

    interface PointInfoCallback extends ApiCommandListener {
        void onSuccess(PointDataInfo pointDataInfo);
    }

    void setPointId(String pointId);

    void setCallback(PointInfoCallback callback);

}
