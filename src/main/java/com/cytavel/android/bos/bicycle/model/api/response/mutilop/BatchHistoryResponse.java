/*
 * Types the BaseApiResponse envelope so its payload is a list of BatchHistoryItem rows.
 */
package com.cytavel.android.bos.bicycle.model.api.response.mutilop;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

import java.util.List;

public class BatchHistoryResponse extends BaseApiResponse<List<BatchHistoryItem>> {
}
