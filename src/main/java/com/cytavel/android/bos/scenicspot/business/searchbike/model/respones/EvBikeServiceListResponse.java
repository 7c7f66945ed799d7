/*
 * Typed response whose result is a list of MapPointElectricBikeServiceStation; all parsing and
 * status handling come from BaseApiResponse.
 */
package com.cytavel.android.bos.scenicspot.business.searchbike.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointElectricBikeServiceStation;

import java.util.List;

public class EvBikeServiceListResponse extends BaseApiResponse<List<MapPointElectricBikeServiceStation>> {
}
