/*
 * Types the BaseApiResponse envelope so its payload is a FaultListResult object rather than a bare
 * list.
 */
package com.cytavel.android.bos.bicycle.model.api.response.operating;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.FaultListResult;

public class FaultListResponse extends BaseApiResponse<FaultListResult> {
}
