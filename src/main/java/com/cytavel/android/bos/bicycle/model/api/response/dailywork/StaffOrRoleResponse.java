/*
 * Response whose payload type is StaffOrRoleResult, fixed by the type argument of BaseApiResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.response.dailywork;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class StaffOrRoleResponse extends BaseApiResponse<StaffOrRoleResult> {

}
