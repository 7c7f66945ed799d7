package com.cytavel.android.bos.moped.business.warehouseoperation.model.response;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.PoleBikeFaultBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

/**
 * 立式车故障查询
 */
public class PoleBikeFaultResponse extends BaseApiResponse<List<PoleBikeFaultBean>> {

}
