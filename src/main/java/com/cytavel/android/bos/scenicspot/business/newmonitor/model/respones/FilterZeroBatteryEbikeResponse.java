/*
 * Response type fixing BaseApiResponse's payload to a List of FilterZeroBatteryEbike beans; it
 * adds no members.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.FilterZeroBatteryEbike;

import java.util.List;

public class FilterZeroBatteryEbikeResponse extends BaseApiResponse<List<FilterZeroBatteryEbike>> {
}
