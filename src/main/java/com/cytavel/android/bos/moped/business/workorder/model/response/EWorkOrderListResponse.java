/*
 * Specializes BaseApiResponse with a List of EWorkOrderItem, so the payload is a list rather than
 * one item.
 */
package com.cytavel.android.bos.moped.business.workorder.model.response;

import com.cytavel.android.bos.moped.business.workorder.model.bean.EWorkOrderItem;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

public class EWorkOrderListResponse extends BaseApiResponse<List<EWorkOrderItem>>{

}
