/*
 * Binds BaseApiResponse's generic payload to one MyInspectionBean, so the response parses as that
 * type.
 */
package com.cytavel.android.bos.moped.business.bikecheck.model.response;

import com.cytavel.android.bos.moped.business.bikecheck.model.bean.MyInspectionBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class InspectionResponse extends BaseApiResponse<MyInspectionBean> {}
