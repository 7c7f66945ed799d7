/*
 * Types the BaseApiResponse envelope so its payload is a list of OrderCheckDetailItem entries, one
 * element per item.
 */
package com.cytavel.android.bos.bicycle.model.api.response.ordercheck;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ordercheck.OrderCheckDetailItem;

import java.util.List;

public class OrderCheckDetailResponse extends BaseApiResponse<List<OrderCheckDetailItem>> {
}
