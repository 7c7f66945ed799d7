/*
 * Binds BaseApiResponse to a single WorkOrderSpecialBean payload rather than a List, and declares
 * no members of its own.
 */
package com.cytavel.android.bos.moped.business.workorder.model.response;

import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderSpecialBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class WorkOrderSpecialListResponse extends BaseApiResponse<WorkOrderSpecialBean> {
}
