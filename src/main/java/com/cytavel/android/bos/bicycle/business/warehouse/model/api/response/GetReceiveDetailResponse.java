/*
 * Fixes the base response's type argument to ReceiveDetailResultWrapper, a wrapper object around
 * the receive detail result.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReceiveDetailResultWrapper;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class GetReceiveDetailResponse extends BaseApiResponse<ReceiveDetailResultWrapper>{
}
