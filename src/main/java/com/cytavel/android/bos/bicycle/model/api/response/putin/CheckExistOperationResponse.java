/*
 * Types the BaseApiResponse envelope so its payload deserializes as a single
 * CheckExistOperationResult.
 */
package com.cytavel.android.bos.bicycle.model.api.response.putin;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.CheckExistOperationResult;

public class CheckExistOperationResponse extends BaseApiResponse<CheckExistOperationResult> {
}
