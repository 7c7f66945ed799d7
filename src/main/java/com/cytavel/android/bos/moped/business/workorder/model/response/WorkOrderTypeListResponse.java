/*
 * Binds BaseApiResponse to a single WorkOrderTypeListBean payload, the same bean type that
 * MyWorkOrderView.loadDataSuccess takes.
 */
package com.cytavel.android.bos.moped.business.workorder.model.response;

import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderTypeListBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class WorkOrderTypeListResponse extends BaseApiResponse<WorkOrderTypeListBean> {
}
