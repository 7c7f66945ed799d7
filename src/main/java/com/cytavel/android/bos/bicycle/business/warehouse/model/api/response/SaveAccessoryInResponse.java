/*
 * Fixes the base response's type argument to a single AccessoryDetail returned after saving an
 * accessory.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class SaveAccessoryInResponse extends BaseApiResponse<AccessoryDetail> {
}
