/*
 * Binds BaseApiResponse to a GetAuditAccountInfoResult payload, a result type kept in the
 * apiresult.bom package.
 */
package com.cytavel.android.bos.bicycle.model.api.response.bom;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.bom.GetAuditAccountInfoResult;

public class GetAuditAccountInfoResponse extends BaseApiResponse<GetAuditAccountInfoResult> {}
