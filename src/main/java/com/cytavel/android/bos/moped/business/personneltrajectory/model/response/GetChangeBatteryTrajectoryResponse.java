package com.cytavel.android.bos.moped.business.personneltrajectory.model.response;

import com.cytavel.android.bos.moped.business.personneltrajectory.model.bean.GetChangeBatteryTrajectoryResult;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

/**
 *
 * 轨迹回放的更换电池节点响应类
 */

public class GetChangeBatteryTrajectoryResponse extends BaseApiResponse<GetChangeBatteryTrajectoryResult> {

}
