package com.cytavel.android.bos.scenicspot.business.servicestation.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse2;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeParkingInfoResult;

/**
 * Typed response whose generic result is an ElectricBikeParkingInfoResult.
 */
public class GetEvParkingInfoResponse extends BaseApiResponse2<ElectricBikeParkingInfoResult> {
}
