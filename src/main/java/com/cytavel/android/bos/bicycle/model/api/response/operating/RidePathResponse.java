/*
 * Types the BaseApiResponse envelope so its payload deserializes as a LastOrderInfo entity.
 */
package com.cytavel.android.bos.bicycle.model.api.response.operating;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.LastOrderInfo;

public class RidePathResponse extends BaseApiResponse<LastOrderInfo> {
}
