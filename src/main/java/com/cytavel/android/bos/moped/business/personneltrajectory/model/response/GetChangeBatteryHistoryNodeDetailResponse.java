package com.cytavel.android.bos.moped.business.personneltrajectory.model.response;

import com.cytavel.android.bos.moped.business.personneltrajectory.model.bean.OpenBatteryLockHistoryItem;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

/**
 * <p>
 * 获取换电池历史节点的详细响应
 */

public class GetChangeBatteryHistoryNodeDetailResponse extends BaseApiResponse<List<OpenBatteryLockHistoryItem>> {

}
