/*
 * Binds BaseApiResponse to UpAndDownShelfModel as the response type for the shelf list; the class
 * adds no members of its own.
 */
package com.cytavel.android.bos.moped.business.batteryupload.model.response;

import com.cytavel.android.bos.moped.business.batteryupload.model.bean.UpAndDownShelfModel;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class UpAndDownShelfListResponse extends BaseApiResponse<UpAndDownShelfModel> {
}
