/*
 * Types the BaseApiResponse envelope so its payload deserializes as one BikeInfo entity.
 */
package com.cytavel.android.bos.bicycle.model.api.response.operating;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo;

public class BikeInfoResponse extends BaseApiResponse<BikeInfo> {
}
