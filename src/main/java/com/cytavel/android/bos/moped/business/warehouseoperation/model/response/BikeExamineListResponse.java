package com.cytavel.android.bos.moped.business.warehouseoperation.model.response;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BikeExamineResultBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

/**
 * 车辆基础鉴定
 */
public class BikeExamineListResponse extends BaseApiResponse<BikeExamineResultBean> {

}
