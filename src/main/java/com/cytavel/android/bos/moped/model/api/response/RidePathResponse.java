/*
 * Fixes the envelope's data payload to one LastOrderInfo object.
 */
package com.cytavel.android.bos.moped.model.api.response;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.LastOrderInfo;

public class RidePathResponse extends BaseApiResponse<LastOrderInfo> {
}
