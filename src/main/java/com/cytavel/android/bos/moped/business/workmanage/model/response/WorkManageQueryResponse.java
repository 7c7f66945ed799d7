/*
 * API response type whose payload is a WorkManageQueryData, with every field and behavior
 * inherited from BaseApiResponse.
 */
package com.cytavel.android.bos.moped.business.workmanage.model.response;

import com.cytavel.android.bos.moped.business.workmanage.model.bean.WorkManageQueryData;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class WorkManageQueryResponse extends BaseApiResponse<WorkManageQueryData> {

}
