/*
 * Marked deprecated; fixes the envelope's data to a single GetBluetoothScanNearbyMopedListResult
 * object.
 */
package com.cytavel.android.bos.moped.model.api.response;

import com.cytavel.android.bos.moped.model.api.response.apiresult.GetBluetoothScanNearbyMopedListResult;

@Deprecated
public class GetBluetoothScanNearbyMopedListResponse extends BaseApiResponse<GetBluetoothScanNearbyMopedListResult> {
}
