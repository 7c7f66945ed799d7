/*
 * Typed API response whose payload, through BaseApiResponse's generic parameter, is a
 * GetBluetoothScanNearbyMopedListResult entity, so no cast is needed.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.response;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.GetBluetoothScanNearbyMopedListResult;

public class GetBluetoothScanNearbyMopedListResponse extends BaseApiResponse<GetBluetoothScanNearbyMopedListResult> {
}
