/*
 * Fixes the base response's type argument to a single AccessoryInfoResult for one accessory's
 * information.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryInfoResult;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class GetAccessoryInfoResponse extends BaseApiResponse<AccessoryInfoResult>{
}
