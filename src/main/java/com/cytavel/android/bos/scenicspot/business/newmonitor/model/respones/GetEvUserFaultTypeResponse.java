package com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeUserFaultTypeItem;

import java.util.List;

/**
 * get fault type list response
 */
public class GetEvUserFaultTypeResponse extends BaseApiResponse<List<ElectricBikeUserFaultTypeItem>> {
}
