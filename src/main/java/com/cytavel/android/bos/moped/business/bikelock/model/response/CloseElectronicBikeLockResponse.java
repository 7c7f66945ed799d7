/*
 * Typed API response for closing the electronic bike lock; its data payload is an
 * EmptyApiResponse, so callers only get status.
 */
package com.cytavel.android.bos.moped.business.bikelock.model.response;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

public class CloseElectronicBikeLockResponse extends BaseApiResponse<EmptyApiResponse> {

}
