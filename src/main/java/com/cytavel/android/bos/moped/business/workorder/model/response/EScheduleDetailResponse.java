/*
 * Specializes BaseApiResponse with SchedulingDetailItem as its payload type and declares nothing
 * beyond what the base class provides.
 */
package com.cytavel.android.bos.moped.business.workorder.model.response;

import com.cytavel.android.bos.moped.business.workorder.model.bean.SchedulingDetailItem;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class EScheduleDetailResponse extends BaseApiResponse<SchedulingDetailItem> {

}
