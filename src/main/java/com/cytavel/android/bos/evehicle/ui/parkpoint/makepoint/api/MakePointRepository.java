/*
 * Declares the park point operations: loading the tag list, creating, updating, deleting and
 * judging a point, and loading one point's detail. Every method returns LiveData wrapping a
 * Resource, so results arrive asynchronously and carry a status along with the data or the error
 * message.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.DeletePointRequest;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.JudgePointRequest;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.MakePointRequest;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.UpdatePointRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.PointDataInfo;

import java.util.List;

public interface MakePointRepository {

    LiveData<Resource<List<String>>> getParkPointTags();

    LiveData<Resource<EmptyApiResponse>> createPoint(MakePointRequest request);

    LiveData<Resource<EmptyApiResponse>> updatePoint(UpdatePointRequest request);

    LiveData<Resource<EmptyApiResponse>> deletePoint(DeletePointRequest request);

    LiveData<Resource<EmptyApiResponse>> judgePoint(JudgePointRequest request);

    /**
     * The point is identified by its guid, the same value a delete request carries.
     */
    LiveData<Resource<PointDataInfo>> getPointDetail(String guid);

}
