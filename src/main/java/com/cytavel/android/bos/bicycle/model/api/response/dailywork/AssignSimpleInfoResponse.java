/*
 * Fixes BaseApiResponse's payload to one AssignSimpleInfo entity, with nothing declared in the
 * body.
 */
package com.cytavel.android.bos.bicycle.model.api.response.dailywork;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.AssignSimpleInfo;

public class AssignSimpleInfoResponse extends BaseApiResponse<AssignSimpleInfo> {

}
