/*
 * Read-only view of one repair item for the detail screen. It gives the title, fault cause, repair
 * type, part, before and after photos, costs and notes, mostly as display strings.
 */
package com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder;

import java.util.List;

public interface IRepairDetailItemInfo {
    String getTitle();

    /**
     * 故障原因
     *
     * @return
     */
    String getFaultCause();

    /**
     * 维修类型
     *
     * @return
     */
    String getRepairType();

    boolean isTechnologyRepair();

    /**
     * 维修零件
     *
     * @return
     */
    String getRepairPartName();

    /**
     * 维修前照片
     *
     * @return
     */
    List<String> getRepairPicBefore();

    /**
     * 维修后照片
     *
     * @return
     */
    List<String> getRepairPicBehind();

    /**
     * 维修费
     *
     * @return
     */
    String getRepairCost();

    /**
     * The part cost, kept apart from the labour cost that getRepairCost returns.
     */
    String getPartCost();

    /**
     * 备注
     *
     * @return
     */
    String getRepairNotes();
}
