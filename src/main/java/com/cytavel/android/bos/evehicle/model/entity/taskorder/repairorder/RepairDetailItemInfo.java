/*
 * Maps one stored repair item onto the IRepairDetailItemInfo view, returning each stored field
 * under the interface's name. Lombok's @Data generates the plain getters, including getTitle,
 * along with setters, equals and hashCode. @ToString generates the string form.
 */
package com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class RepairDetailItemInfo implements IRepairDetailItemInfo{
    private String componentId;
    private String componentName;
    private int brokenReason;
    private String brokenReasonDesc;
    private int fixType;
    private String fixTypeDesc;
    private List<String> beforeFixingPics;
    private List<String> afterFixingPics;
    /**
     * Labour and part charges stay strings as received; getRepairCost and getPartCost return them
     * unchanged.
     */
    private String workCharge;
    private String componentCharge;
    private String remark;
    private String title;

    @Override
    public boolean isTechnologyRepair() {
        // Compares against REPAIR_TECH (2), so only a fixType of 2 gives true; 1 (exchange) or 0
        // (unselected) gives false.
        return fixType == HandleRepairOrderPartInfo.REPAIR_TECH ;
    }

    @Override
    public String getPartCost() {
        return componentCharge;
    }

    @Override
    public String getFaultCause() {
        return brokenReasonDesc;
    }

    @Override
    public String getRepairNotes() {
        return remark;
    }

    @Override
    public String getRepairPartName() {
        return componentName;
    }

    @Override
    public List<String> getRepairPicBehind() {
        return afterFixingPics;
    }

    @Override
    public List<String> getRepairPicBefore() {
        return beforeFixingPics;
    }

    @Override
    public String getRepairCost() {
        return workCharge;
    }

    @Override
    public String getRepairType() {
        return fixTypeDesc;
    }
}
