/*
 * Types the BaseApiResponse envelope so its payload is a list of OrderCheckItem entries.
 */
package com.cytavel.android.bos.bicycle.model.api.response.ordercheck;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ordercheck.OrderCheckItem;

import java.util.List;

public class OrderCheckResponse extends BaseApiResponse<List<OrderCheckItem>> {
}
