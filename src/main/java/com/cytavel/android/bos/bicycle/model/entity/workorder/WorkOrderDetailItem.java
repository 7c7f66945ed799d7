/*
 * Describes one work order entry with eleven fields: a bike number and alias, an invalid remark,
 * the maintaining user's id, name and position, a validity flag, the order type code and name, an
 * idle time text, and a nested WorkOrderDetailInfo. Besides getters and setters, it provides
 * value-based toString, equals and hashCode over all eleven fields. equals walks the fields in
 * declaration order through nested labeled blocks and stops at the first difference. hashCode
 * folds the same fields with the multiply-by-59 scheme and delegates to WorkOrderDetailInfo for
 * the nested object. Those three methods wrap their bodies in matching AppMethodBeat.i and
 * AppMethodBeat.o tracing calls.
 */
package com.cytavel.android.bos.bicycle.model.entity.workorder;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderDetailItem {
    private String bikeNo;
    private String aliasNo;
    private String invalidRemark;
    private String maintUserGuid;
    private String maintUserName;
    /**
     * maintUserPosition, valid and workOrderType are plain ints compared with != and added
     * straight into the hash; no allowed values are enforced here.
     */
    private int maintUserPosition;
    private int valid;
    private int workOrderType;
    private String workOrderTypeName;
    private String idleTimeStr;
    /**
     * Package-private, so code in this package can set it without setManageInfo. It may be null,
     * which equals and hashCode both handle, and its comparison and hash cascade into
     * WorkOrderDetailInfo and, through it, into its extension and superclass.
     */
    WorkOrderDetailInfo manageInfo;

    public String getBikeNo() {
        return this.bikeNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public String getAliasNo() {
        return this.aliasNo;
    }

    public void setAliasNo(String aliasNo) {
        this.aliasNo = aliasNo;
    }

    public String getInvalidRemark() {
        return this.invalidRemark;
    }

    public void setInvalidRemark(String invalidRemark) {
        this.invalidRemark = invalidRemark;
    }

    public String getMaintUserGuid() {
        return this.maintUserGuid;
    }

    public void setMaintUserGuid(String maintUserGuid) {
        this.maintUserGuid = maintUserGuid;
    }

    public String getMaintUserName() {
        return this.maintUserName;
    }

    public void setMaintUserName(String maintUserName) {
        this.maintUserName = maintUserName;
    }

    public int getMaintUserPosition() {
        return this.maintUserPosition;
    }

    public void setMaintUserPosition(int maintUserPosition) {
        this.maintUserPosition = maintUserPosition;
    }

    public int getValid() {
        return this.valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public int getWorkOrderType() {
        return this.workOrderType;
    }

    public void setWorkOrderType(int workOrderType) {
        this.workOrderType = workOrderType;
    }

    public String getWorkOrderTypeName() {
        return this.workOrderTypeName;
    }

    public void setWorkOrderTypeName(String workOrderTypeName) {
        this.workOrderTypeName = workOrderTypeName;
    }

    public String getIdleTimeStr() {
        return this.idleTimeStr;
    }

    public void setIdleTimeStr(String idleTimeStr) {
        this.idleTimeStr = idleTimeStr;
    }

    public WorkOrderDetailInfo getManageInfo() {
        return this.manageInfo;
    }

    public void setManageInfo(WorkOrderDetailInfo manageInfo) {
        this.manageInfo = manageInfo;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(89177);
        // The nested manageInfo is rendered by WorkOrderDetailInfo.toString, which itself embeds
        // the extension, so the text grows with the nesting; null references print as null.
        String string = "WorkOrderDetailItem(bikeNo=" + this.getBikeNo() + ", aliasNo=" + this.getAliasNo() + ", invalidRemark=" + this.getInvalidRemark() + ", maintUserGuid=" + this.getMaintUserGuid() + ", maintUserName=" + this.getMaintUserName() + ", maintUserPosition=" + this.getMaintUserPosition() + ", valid=" + this.getValid() + ", workOrderType=" + this.getWorkOrderType() + ", workOrderTypeName=" + this.getWorkOrderTypeName() + ", idleTimeStr=" + this.getIdleTimeStr() + ", manageInfo=" + this.getManageInfo() + ")";
        AppMethodBeat.o(89177);
        return string;
    }

    /**
     * Called on the other object in equals, so a subclass that narrows it can refuse a match from
     * either direction.
     */
    public boolean canEqual(Object o) {
        return o instanceof WorkOrderDetailItem;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(89175);
        if (o == this) {
            AppMethodBeat.o(89175);
            return true;
        } else if (!(o instanceof WorkOrderDetailItem)) {
            AppMethodBeat.o(89175);
            return false;
        } else {
            WorkOrderDetailItem item = (WorkOrderDetailItem) o;
            if (!item.canEqual(this)) {
                AppMethodBeat.o(89175);
                return false;
            } else {
                // In these blocks the break sense is the reverse of the other classes: breaking
                // out of a block means a mismatch, and control lands on the return false that
                // follows that block. For example, a differing aliasNo breaks aliasNoCheck and
                // reaches the return false just after it.
                bikeNoCheck:
                {
                    // value is reused for each String field in turn; the null test accepts
                    // both-null and rejects a null on only one side.
                    String value = this.getBikeNo();
                    String otherBikeNo = item.getBikeNo();
                    if (value == null) {
                        if (otherBikeNo != null) {
                            break bikeNoCheck;
                        }
                    } else if (!value.equals(otherBikeNo)) {
                        break bikeNoCheck;
                    }

                    aliasNoCheck:
                    {
                        value = this.getAliasNo();
                        String otherAliasNo = item.getAliasNo();
                        if (value == null) {
                            if (otherAliasNo != null) {
                                break aliasNoCheck;
                            }
                        } else if (!value.equals(otherAliasNo)) {
                            break aliasNoCheck;
                        }
                        invalidRemarkCheck:
                        {
                            value = this.getInvalidRemark();
                            String otherInvalidRemark = item.getInvalidRemark();
                            if (value == null) {
                                if (otherInvalidRemark != null) {
                                    break invalidRemarkCheck;
                                }
                            } else if (!value.equals(otherInvalidRemark)) {
                                break invalidRemarkCheck;
                            }
                            // Every remaining mismatch breaks this one block, so all of them share
                            // the return false immediately after it.
                            remainingChecks:
                            {
                                value = this.getMaintUserGuid();
                                String otherMaintUserGuid = item.getMaintUserGuid();
                                if (value == null) {
                                    if (otherMaintUserGuid != null) {
                                        break remainingChecks;
                                    }
                                } else if (!value.equals(otherMaintUserGuid)) {
                                    break remainingChecks;
                                }

                                value = this.getMaintUserName();
                                String otherMaintUserName = item.getMaintUserName();
                                if (value == null) {
                                    if (otherMaintUserName != null) {
                                        break remainingChecks;
                                    }
                                } else if (!value.equals(otherMaintUserName)) {
                                    break remainingChecks;
                                }

                                // The three int fields are compared in this fixed order, and the
                                // first difference exits.
                                if (this.getMaintUserPosition() != item.getMaintUserPosition()) {
                                    break remainingChecks;
                                }

                                if (this.getValid() != item.getValid()) {
                                    break remainingChecks;
                                }

                                if (this.getWorkOrderType() != item.getWorkOrderType()) {
                                    break remainingChecks;
                                }

                                // This inner block uses the opposite convention: break means the
                                // type names match, while a mismatch falls through to its own
                                // return false.
                                workOrderTypeNameCheck:
                                {
                                    value = this.getWorkOrderTypeName();
                                    String otherWorkOrderTypeName = item.getWorkOrderTypeName();
                                    if (value == null) {
                                        if (otherWorkOrderTypeName == null) {
                                            break workOrderTypeNameCheck;
                                        }
                                    } else if (value.equals(otherWorkOrderTypeName)) {
                                        break workOrderTypeNameCheck;
                                    }

                                    AppMethodBeat.o(89175);
                                    return false;
                                }

                                value = this.getIdleTimeStr();
                                String otherIdleTimeStr = item.getIdleTimeStr();
                                if (value == null) {
                                    if (otherIdleTimeStr != null) {
                                        break remainingChecks;
                                    }
                                } else if (!value.equals(otherIdleTimeStr)) {
                                    break remainingChecks;
                                }

                                // These are the only true results: both manageInfo values are
                                // null, or WorkOrderDetailInfo.equals reports a match. Any other
                                // outcome falls out of remainingChecks to the shared return false.
                                WorkOrderDetailInfo manageInfo = this.getManageInfo();
                                WorkOrderDetailInfo otherManageInfo = item.getManageInfo();
                                if (manageInfo == null) {
                                    if (otherManageInfo == null) {
                                        AppMethodBeat.o(89175);
                                        return true;
                                    }
                                } else if (manageInfo.equals(otherManageInfo)) {
                                    AppMethodBeat.o(89175);
                                    return true;
                                }
                            }

                            // Reached by any break of remainingChecks, or when manageInfo differs.
                            AppMethodBeat.o(89175);
                            return false;
                        }

                        // Reached when invalidRemark differs.
                        AppMethodBeat.o(89175);
                        return false;
                    }

                    // Reached when aliasNo differs.
                    AppMethodBeat.o(89175);
                    return false;
                }

                // Reached when bikeNo differs.
                AppMethodBeat.o(89175);
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(89176);
        String bikeNo = this.getBikeNo();
        // Same as 1*59 plus the bikeNo hash, the first step of result = result*59 + part, where a
        // null String adds 0. With bikeNo null and every other field null or 0, each later step
        // only multiplies by 59.
        int result = (bikeNo == null ? 0 : bikeNo.hashCode()) + 59;
        String aliasNo = this.getAliasNo();
        result = result * 59 + (aliasNo == null ? 0 : aliasNo.hashCode());
        String invalidRemark = this.getInvalidRemark();
        result = result * 59 + (invalidRemark == null ? 0 : invalidRemark.hashCode());
        String maintUserGuid = this.getMaintUserGuid();
        result = result * 59 + (maintUserGuid == null ? 0 : maintUserGuid.hashCode());
        String maintUserName = this.getMaintUserName();
        result = result * 59 + (maintUserName == null ? 0 : maintUserName.hashCode());
        // Three steps of the scheme written as one expression: position, valid, then
        // workOrderType, each added after multiplying the running value by 59, wrapping on
        // overflow. From a running value r with all three at 0, this gives r*59*59*59.
        result = ((result * 59 + this.getMaintUserPosition()) * 59 + this.getValid()) * 59 + this.getWorkOrderType();
        String workOrderTypeName = this.getWorkOrderTypeName();
        result = result * 59 + (workOrderTypeName == null ? 0 : workOrderTypeName.hashCode());
        String idleTimeStr = this.getIdleTimeStr();
        result = result * 59 + (idleTimeStr == null ? 0 : idleTimeStr.hashCode());
        WorkOrderDetailInfo manageInfo = this.getManageInfo();
        // Delegates to WorkOrderDetailInfo.hashCode, which includes its superclass and extension,
        // so changing nested state changes this hash. An item stored in a HashMap key or HashSet
        // can no longer be found by lookups if any of these fields changes afterward.
        result = result * 59 + (manageInfo == null ? 0 : manageInfo.hashCode());
        AppMethodBeat.o(89176);
        return result;
    }
}
