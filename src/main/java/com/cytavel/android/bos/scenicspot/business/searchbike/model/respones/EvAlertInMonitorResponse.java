package com.cytavel.android.bos.scenicspot.business.searchbike.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.searchbike.model.bean.EvAlertInMonitorResult;

/**
 * Empty body. All behaviour comes from BaseApiResponse, typed with EvAlertInMonitorResult.
 */
public class EvAlertInMonitorResponse  extends BaseApiResponse<EvAlertInMonitorResult>{


}
