/*
 * Fixes the type parameter of BaseApiResponse to GetPunchTimeResult and declares no fields or
 * methods beyond the inherited ones.
 */
package com.cytavel.android.bos.bicycle.model.api.response.visitingrecord;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.inspectrecord.GetPunchTimeResult;

public class GetPunchTimeResponse extends BaseApiResponse<GetPunchTimeResult>{
}
