/*
 * Response type that adds nothing of its own and only types the BaseApiResponse payload as
 * ElectricBikeParkingInfoResult.
 */
package com.cytavel.android.bos.scenicspot.business.servicestation.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeParkingInfoResult;

public class GetEvParkingInfoResponse extends BaseApiResponse<ElectricBikeParkingInfoResult> {
}
