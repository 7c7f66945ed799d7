/*
 * Fixes BaseApiResponse's payload to one AssignRecordInfo entity; the class adds no fields or
 * methods.
 */
package com.cytavel.android.bos.bicycle.model.api.response.dailywork;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.AssignRecordInfo;

public class AssignRecordInfoResponse extends BaseApiResponse<AssignRecordInfo> {

}
