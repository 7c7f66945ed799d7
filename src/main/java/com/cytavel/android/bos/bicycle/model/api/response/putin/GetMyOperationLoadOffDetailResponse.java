/*
 * Types the BaseApiResponse envelope so its payload deserializes as one PutInUnloadDetail.
 */
package com.cytavel.android.bos.bicycle.model.api.response.putin;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.putin.PutInUnloadDetail;

public class GetMyOperationLoadOffDetailResponse extends BaseApiResponse<PutInUnloadDetail> {
}
