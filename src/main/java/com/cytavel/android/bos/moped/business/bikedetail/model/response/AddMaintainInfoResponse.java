/*
 * Typed response whose payload type is a single String.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.response;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class AddMaintainInfoResponse extends BaseApiResponse<String> {
}
