/*
 * Declares two repair-order operations, loading one order's detail and updating an order. Each
 * returns its outcome as LiveData of a Resource, and RepairOrderRepositoryImpl implements both.
 */
package com.cytavel.android.bos.evehicle.repository.taskorder.repair;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.RepairOrderDetailInfo;

public interface RepairOrderRepository {
    LiveData<Resource<RepairOrderDetailInfo>> getRepairOrderDetail(String data, String errorMsg);

    LiveData<Resource<Object>> updateRepairOrder(String repairType, String data);
}
