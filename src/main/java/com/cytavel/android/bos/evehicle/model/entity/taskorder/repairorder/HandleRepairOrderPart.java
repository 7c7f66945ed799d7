/*
 * Read-only view of a part: its id, name, labour cost and part cost.
 */
package com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder;

public interface HandleRepairOrderPart {
    String getGuid();

    String getName();

    double getWorkCost();

    double getPartCost();
}
