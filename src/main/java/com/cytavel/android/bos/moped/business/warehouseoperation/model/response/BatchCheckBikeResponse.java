package com.cytavel.android.bos.moped.business.warehouseoperation.model.response;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BatchCheckBikeResult;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

/**
 * 批量鉴定
 */
public class BatchCheckBikeResponse extends BaseApiResponse<BatchCheckBikeResult>{

}
