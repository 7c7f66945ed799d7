/*
 * Types the BaseApiResponse envelope so its payload deserializes as a single BatchCheckBikeResult.
 */
package com.cytavel.android.bos.bicycle.model.api.response.mutilop;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.BatchCheckBikeResult;

public class BatchCheckBikeResponse extends BaseApiResponse<BatchCheckBikeResult> {
}
