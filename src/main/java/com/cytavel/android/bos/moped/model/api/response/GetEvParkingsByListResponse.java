/*
 * Fixes data to a list of ElectricBikeParkingInfoResult, matching the station and services list
 * responses.
 */
package com.cytavel.android.bos.moped.model.api.response;

import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;

import java.util.List;

public class GetEvParkingsByListResponse extends BaseApiResponse<List<ElectricBikeParkingInfoResult>> {
}
