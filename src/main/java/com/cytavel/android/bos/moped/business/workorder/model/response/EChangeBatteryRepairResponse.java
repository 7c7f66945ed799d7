package com.cytavel.android.bos.moped.business.workorder.model.response;

import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderDetailItem;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

/**
 * 换电池
 */

public class EChangeBatteryRepairResponse extends BaseApiResponse<WorkOrderDetailItem> {

}
