/*
 * Typed reply whose payload is a GetElectricBikeChangeBatteryRecordResult, adding no members to
 * the BaseApiResponse wrapper.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.model.response;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.entity.GetElectricBikeChangeBatteryRecordResult;

public class GetElectricBikeChangeBatteryRecordResponse extends BaseApiResponse<GetElectricBikeChangeBatteryRecordResult> {
}
