package com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MopedMonitorMapFilterConditionItem;

import java.util.List;

/**
 * get condition response for moped monitor map
 **/
public class GetMopedMonitorMapFilterConditionResponse extends BaseApiResponse<List<MopedMonitorMapFilterConditionItem>> {
}
