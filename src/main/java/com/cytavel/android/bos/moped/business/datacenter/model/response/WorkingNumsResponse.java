/*
 * Declares the response type whose payload is a WorkingNumsResult, through the generic
 * BaseApiResponse.
 */
package com.cytavel.android.bos.moped.business.datacenter.model.response;

import com.cytavel.android.bos.moped.business.datacenter.model.bean.WorkingNumsResult;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class WorkingNumsResponse extends BaseApiResponse<WorkingNumsResult> {
}
