/*
 * Response type for a delivery area listing, whose payload is a list of DeliveryArea entries.
 */
package com.cytavel.android.bos.bicycle.model.api.response.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.DeliveryArea;

import java.util.List;

public class DeliveryAreaListResponse extends BaseApiResponse<List<DeliveryArea>> {
}
