package com.cytavel.android.bos.moped.business.parkpoint.model.response;

import com.cytavel.android.bos.moped.business.parkpoint.model.bean.NearbyParkingPointBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

/**
 * description: 根据推荐点位置获取附近停车点response
 */

public class ParkingsNearByRecommendPointResponse extends BaseApiResponse<List<NearbyParkingPointBean>> {
}
