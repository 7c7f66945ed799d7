package com.cytavel.android.bos.moped.business.warehouseoperation.model.response;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BikeScrapListResult;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

/**
 * 推送记录
 */
public class BikeScrapListResponse extends BaseApiResponse<List<BikeScrapListResult>> {

}
