/*
 * Typed response for the position upload whose payload is an EmptyApiResponse, since no data comes
 * back.
 */
package com.cytavel.android.bos.moped.business.scancodeaddposition.model.response;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

public class AddUserPositionResponse extends BaseApiResponse<EmptyApiResponse> {
}
