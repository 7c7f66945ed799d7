package com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse2;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeUserFaultTypeItem;

import java.util.List;

/**
 * get fault type list response
 */
public class GetEvUserFaultTypeResponse extends BaseApiResponse2<List<ElectricBikeUserFaultTypeItem>> {
}
