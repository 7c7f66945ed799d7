/*
 * Response paired with ManualLabelsHandleRequest, whose payload type is a String.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.response;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class ManualLabelsHandleResponse extends BaseApiResponse<String> {
}
