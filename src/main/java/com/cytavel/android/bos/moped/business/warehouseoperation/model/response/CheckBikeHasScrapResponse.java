package com.cytavel.android.bos.moped.business.warehouseoperation.model.response;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

/**
 * 检查车辆是否有报废单
 */
public class CheckBikeHasScrapResponse extends BaseApiResponse<String> {
}
