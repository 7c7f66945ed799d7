package com.cytavel.android.bos.evehicle.model.api.response.taskorder;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.receiveorder.ReceiveBikeDetailDataInfo;

import lombok.Data;

/**
  * 功能描述:
  * 接车 -
  * 查看订单详情
  */
@Data
public class ReceiveBikeDetailResponse extends ApiResponse<ReceiveBikeDetailDataInfo>
{

}
