package com.cytavel.android.bos.scenicspot.business.searchbike.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse2;
import com.cytavel.android.bos.scenicspot.business.searchbike.model.bean.EvAlertInMonitorResult;

/**
 * Empty body. All behaviour comes from BaseApiResponse2, typed with EvAlertInMonitorResult.
 */
public class EvAlertInMonitorResponse  extends BaseApiResponse2<EvAlertInMonitorResult>{


}
