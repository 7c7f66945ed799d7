/*
 * Names a concrete response type whose payload type argument is GetAllotNumberResult.
 */
package com.cytavel.android.bos.moped.model.api.response.callcenter;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetAllotNumberResult;

public class GetAllotNumberResponse extends BaseApiResponse<GetAllotNumberResult> {
}
