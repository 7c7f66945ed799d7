package com.cytavel.android.bos.scenicspot.business.servicestation.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.servicestation.model.bean.ParkHeatBean;

/**
 * 停车点热度
 */
public class ParkHeatResponse extends BaseApiResponse<ParkHeatBean> {
}
