/*
 * Fixes the envelope's data payload to one ParkHeatBean object.
 */
package com.cytavel.android.bos.moped.model.api.response;

import com.cytavel.android.bos.moped.model.entity.ParkHeatBean;

public class ParkHeatResponse extends BaseApiResponse<ParkHeatBean> {

}
