/*
 * Binds the shared base API response to a GetUserApplyCreateParkingSiteResult payload, adding no
 * fields or methods of its own.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.respones;

import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.GetUserApplyCreateParkingSiteResult;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetUserApplyCreateParkingSiteMapResponse extends BaseApiResponse<GetUserApplyCreateParkingSiteResult> {
}
