/*
 * Fixes the base response's type argument to ReceiveRecordResultWrapper, a wrapper object around
 * the receive record result.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReceiveRecordResultWrapper;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class GetReceiveRecordResponse extends BaseApiResponse<ReceiveRecordResultWrapper>{

}
