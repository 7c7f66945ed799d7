package com.cytavel.android.bos.moped.business.warehouseoperation.model.response;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BikeScrapDetailBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

/**
 * 推送详情
 */
public class BikeScrapDetailResponse extends BaseApiResponse<BikeScrapDetailBean> {

}
