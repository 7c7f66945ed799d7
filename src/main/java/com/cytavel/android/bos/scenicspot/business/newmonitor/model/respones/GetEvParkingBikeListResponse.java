/*
 * Response type fixing BaseApiResponse's payload to a single GetEvParkingBikeListResult object; it
 * adds no members.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.GetEvParkingBikeListResult;

public class GetEvParkingBikeListResponse extends BaseApiResponse<GetEvParkingBikeListResult> {
}
