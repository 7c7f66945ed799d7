package com.cytavel.android.bos.evehicle.repository.repairorder;

import com.cytavel.android.bos.evehicle.repository.repairorder2.RepairOrderRepository;

/**
 * The repair-order actions of the scan, create and detail screens (check a scanned bike, upload the
 * pictures, create the order, take it), under the name their view models use: the same operations as
 * repairorder2.RepairOrderRepository, which repairorder.impl.RepairOrderRepositoryImpl implements.
 */
public interface RepairOrderActionRepository extends RepairOrderRepository {
}
