/*
 * Adds two calls to the SearchRepository contract: a paged keyword search over repair orders and a
 * cancel by repair order id. Each returns LiveData of a Resource wrapping its response type.
 */
package com.cytavel.android.bos.evehicle.repository.taskorder.repair;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.repairorder.SearchRepairOrderResponse;
import com.cytavel.android.bos.evehicle.ui.search.SearchRepository;

public interface RepairOrderSearchRepository extends SearchRepository {

    LiveData<Resource<SearchRepairOrderResponse>> searchRepairOrders(String keyWord, int pageIndex, int pageSize);

    LiveData<Resource<EmptyApiResponse>> cancelRepairOrder(String repairOrderId);
}
