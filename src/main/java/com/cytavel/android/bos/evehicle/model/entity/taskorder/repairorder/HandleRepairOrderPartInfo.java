/*
 * Describes one handled part by its fault and repair type codes, before and after photos, and a
 * remark.
 */
package com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder;

import java.util.List;

public interface HandleRepairOrderPartInfo {
    int FAULT_UNSELECTED = 0;
    int FAULT_UNEXPECTED = 1;
    int FAULT_QUALITY = 2;
    int FAULT_NATURAL = 3;
    int FAULT_HUMAN = 4;

    /**
     * Both code sets use zero for unselected, so an int field left unset reads as unselected.
     */
    int REPAIR_UNSELECTED = 0;
    int REPAIR_EXCHANGE = 1;
    int REPAIR_TECH = 2;

    String getGuid();

    int getBrokenType();

    int getFixType();

    List<String> getBeforeFixingPics();

    List<String> getAfterFixingPics();

    String getRemark();
}
