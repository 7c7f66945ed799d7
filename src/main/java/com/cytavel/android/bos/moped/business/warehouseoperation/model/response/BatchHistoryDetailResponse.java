package com.cytavel.android.bos.moped.business.warehouseoperation.model.response;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BatchCheckBikeResult;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

/**
 * 批量鉴定历史车辆详情
 */
public class BatchHistoryDetailResponse extends BaseApiResponse<List<BatchCheckBikeResult>> {

}
