package com.syvoro.ebikemaintain.model.api.response.dailywork;

import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;
import com.syvoro.ebikemaintain.model.entity.dailywork.AssignSimpleInfo;

/**
 * 获取订单简要信息
 */
public class AssignSimpleInfoResponse extends BaseApiResponse<AssignSimpleInfo> {
}
