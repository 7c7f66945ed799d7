package com.cytavel.android.bos.evehicle.model.api.response.taskorder;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.receiveorder.EvehicleReceiveBikeOrderListDataInfo;

import lombok.Data;

/**
  * 功能描述:
  * 接车 - 订单列表
  */
@Data
public class ReceiveBikeListResponse extends ApiResponse<EvehicleReceiveBikeOrderListDataInfo>
{

}
