/*
 * Types the BaseApiResponse envelope so its payload is a list of BatchCheckBikeResult, not the
 * single result BatchCheckBikeResponse carries.
 */
package com.cytavel.android.bos.bicycle.model.api.response.mutilop;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.BatchCheckBikeResult;

import java.util.List;

public class BatchHistoryDetailResponse extends BaseApiResponse<List<BatchCheckBikeResult>> {
}
