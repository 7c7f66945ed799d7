/*
 * Fixes data to a single ElectricBikeParkingInfoResult; the list responses wrap the same type.
 */
package com.cytavel.android.bos.moped.model.api.response;

import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;

public class GetEvParkingInfoResponse extends BaseApiResponse<ElectricBikeParkingInfoResult> {
}
