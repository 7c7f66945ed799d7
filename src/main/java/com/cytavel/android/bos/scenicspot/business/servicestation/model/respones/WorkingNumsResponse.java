/*
 * Response type with no members; its only role is to fix the BaseApiResponse payload type to
 * WorkingNumsResult.
 */
package com.cytavel.android.bos.scenicspot.business.servicestation.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.servicestation.model.bean.WorkingNumsResult;

public class WorkingNumsResponse extends BaseApiResponse<WorkingNumsResult> {

}
