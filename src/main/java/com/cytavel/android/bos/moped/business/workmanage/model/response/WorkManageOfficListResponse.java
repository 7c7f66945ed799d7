/*
 * API response type whose payload is a WorkManageOfficeListData, with all response handling
 * inherited from BaseApiResponse.
 */
package com.cytavel.android.bos.moped.business.workmanage.model.response;

import com.cytavel.android.bos.moped.business.workmanage.model.bean.WorkManageOfficeListData;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class WorkManageOfficListResponse extends BaseApiResponse<WorkManageOfficeListData> {

}
