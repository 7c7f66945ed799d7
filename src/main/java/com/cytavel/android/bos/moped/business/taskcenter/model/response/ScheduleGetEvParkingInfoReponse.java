package com.cytavel.android.bos.moped.business.taskcenter.model.response;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ServiceInfoBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

/**
 * Payload is the parking point the schedule map selects as the task's out station.
 */
public class ScheduleGetEvParkingInfoReponse extends BaseApiResponse<ServiceInfoBean> {
}
