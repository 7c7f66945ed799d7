package com.cytavel.android.bos.moped.business.workorder.model.response;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.entity.MaintainHistoryItemBean;

/**
 * 获取判定故障工单详情
 */

public class GetJudgementFaultWorkOrderDetailResponse extends BaseApiResponse<MaintainHistoryItemBean> {

}
