/*
 * Binds the abandon-delivery API reply to the shared response base, with EmptyApiResponse as its
 * payload type.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.response;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

public class AbandonDeliveryResponse extends BaseApiResponse<EmptyApiResponse> {
}
