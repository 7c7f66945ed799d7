package com.cytavel.android.bos.moped.business.warehouseoperation.model.response;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

/**
 * 一键挑车提交申请
 */
public class ApplyBikeScrapResponse extends BaseApiResponse<String> {
}
