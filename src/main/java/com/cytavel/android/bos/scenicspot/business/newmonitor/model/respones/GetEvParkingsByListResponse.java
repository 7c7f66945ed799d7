package com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeParkingInfoResult;

import java.util.List;

/**
 * 批量获取电单车停车点
 */
public class GetEvParkingsByListResponse extends BaseApiResponse<List<ElectricBikeParkingInfoResult>> {
}
