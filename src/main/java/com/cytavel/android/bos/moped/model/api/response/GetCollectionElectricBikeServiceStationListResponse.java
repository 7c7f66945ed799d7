/*
 * Fixes data to a list of ElectricBikeParkingInfoResult, the same element type several other list
 * responses use.
 */
package com.cytavel.android.bos.moped.model.api.response;

import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;

import java.util.List;

public class GetCollectionElectricBikeServiceStationListResponse extends BaseApiResponse<List<ElectricBikeParkingInfoResult>> {
}
