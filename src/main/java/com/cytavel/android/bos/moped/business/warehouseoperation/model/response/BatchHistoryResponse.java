package com.cytavel.android.bos.moped.business.warehouseoperation.model.response;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BatchHistoryItem;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

/**
 * 获取批量鉴定历史列表
 */
public class BatchHistoryResponse extends BaseApiResponse<List<BatchHistoryItem>> {

}
