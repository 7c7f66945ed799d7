/*
 * A maintenance record for a pile, read through plain getters and setters, with three nested value
 * types for a pair of codes, the parts used and the repaired faults. Each type defines equals,
 * hashCode and toString over all its fields, with canEqual letting a subclass refuse equality so
 * equals stays symmetric. Fields are compared and hashed in one fixed order, and nested values and
 * lists are compared through their own equals, so two records are equal only when every nested
 * entry matches in list order.
 */
package com.cytavel.android.bos.moped.business.polebike.business.fixrecords.model;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class MaintenanceRecordsBean {
    private long createDate;
    private String customizeRepair;
    private String maintInfo;
    /**
     * Holds the pair of codes in a MaintNumInfo; may be null, which equals and hashCode treat as a
     * value of its own.
     */
    private MaintenanceRecordsBean.MaintNumInfo maintNumInfo;
    private int maintType;
    /**
     * List comparison uses List.equals, so the same entries in a different order make records
     * unequal.
     */
    private List<MaintenanceRecordsBean.PartsInfo> partsInfo;
    private String pileNo;
    private List<MaintenanceRecordsBean.RepairFault> repairFault;
    private boolean useParts;

    /**
     * Any MaintenanceRecordsBean, including a subclass, passes; a subclass that overrides this to
     * demand its own type makes equality fail in both directions, since equals asks the other
     * object.
     */
    public boolean canEqual(Object paramObject) {
        return paramObject instanceof MaintenanceRecordsBean;
    }

    /**
     * Value equality over all nine fields, checked in a fixed order with an early false at the
     * first mismatch.
     */
    @Override
    public boolean equals(Object paramObject) {
        AppMethodBeat.i(45507);
        // Each return path below calls AppMethodBeat.o with the same id as the entry call, so any
        // new early return must do the same.
        if (paramObject == this) {
            AppMethodBeat.o(45507);
            return true;
        }
        // null fails instanceof and so returns false here.
        if (!(paramObject instanceof MaintenanceRecordsBean)) {
            AppMethodBeat.o(45507);
            return false;
        }
        MaintenanceRecordsBean localMaintenanceRecordsBean = (MaintenanceRecordsBean) paramObject;
        // The other object's canEqual is asked, not this one's, so a subclass narrowing canEqual
        // is caught even when this side is the base class.
        if (!localMaintenanceRecordsBean.canEqual(this)) {
            AppMethodBeat.o(45507);
            return false;
        }
        // paramObject is reused for field values from here on; the cast copy above is what the
        // rest compares against. Two null pileNo values count as equal, a null and a non-null do
        // not.
        paramObject = getPileNo();
        Object localObject = localMaintenanceRecordsBean.getPileNo();
        if (paramObject == null) {
            if (localObject != null) {
                AppMethodBeat.o(45507);
                return false;
            }
        } else if (!paramObject.equals(localObject)) {
            AppMethodBeat.o(45507);
            return false;
        }
        if (getMaintType() != localMaintenanceRecordsBean.getMaintType()) {
            AppMethodBeat.o(45507);
            return false;
        }
        paramObject = getMaintInfo();
        localObject = localMaintenanceRecordsBean.getMaintInfo();
        if (paramObject == null) {
            if (localObject != null) {
                AppMethodBeat.o(45507);
                return false;
            }
        } else if (!paramObject.equals(localObject)) {
            AppMethodBeat.o(45507);
            return false;
        }
        // createDate is compared as a raw long, with no rounding of any kind.
        if (getCreateDate() != localMaintenanceRecordsBean.getCreateDate()) {
            AppMethodBeat.o(45507);
            return false;
        }
        paramObject = getCustomizeRepair();
        localObject = localMaintenanceRecordsBean.getCustomizeRepair();
        if (paramObject == null) {
            if (localObject != null) {
                AppMethodBeat.o(45507);
                return false;
            }
        } else if (!paramObject.equals(localObject)) {
            AppMethodBeat.o(45507);
            return false;
        }
        if (isUseParts() != localMaintenanceRecordsBean.isUseParts()) {
            AppMethodBeat.o(45507);
            return false;
        }
        // repairFault and partsInfo go through List.equals, which calls RepairFault.equals and
        // PartsInfo.equals on each pair of entries.
        paramObject = getRepairFault();
        localObject = localMaintenanceRecordsBean.getRepairFault();
        if (paramObject == null) {
            if (localObject != null) {
                AppMethodBeat.o(45507);
                return false;
            }
        } else if (!paramObject.equals(localObject)) {
            AppMethodBeat.o(45507);
            return false;
        }
        paramObject = getPartsInfo();
        localObject = localMaintenanceRecordsBean.getPartsInfo();
        if (paramObject == null) {
            if (localObject != null) {
                AppMethodBeat.o(45507);
                return false;
            }
        } else if (!paramObject.equals(localObject)) {
            AppMethodBeat.o(45507);
            return false;
        }
        // maintNumInfo is compared last, through MaintNumInfo.equals on both codes.
        paramObject = getMaintNumInfo();
        localObject = localMaintenanceRecordsBean.getMaintNumInfo();
        if (paramObject == null) {
            if (localObject != null) {
                AppMethodBeat.o(45507);
                return false;
            }
        } else if (!paramObject.equals(localObject)) {
            AppMethodBeat.o(45507);
            return false;
        }
        // Reached only when all nine fields match.
        AppMethodBeat.o(45507);
        return true;
    }

    public long getCreateDate() {
        return this.createDate;
    }

    public String getCustomizeRepair() {
        return this.customizeRepair;
    }

    public String getMaintInfo() {
        return this.maintInfo;
    }

    public MaintenanceRecordsBean.MaintNumInfo getMaintNumInfo() {
        return this.maintNumInfo;
    }

    public int getMaintType() {
        return this.maintType;
    }

    public List<MaintenanceRecordsBean.PartsInfo> getPartsInfo() {
        return this.partsInfo;
    }

    public String getPileNo() {
        return this.pileNo;
    }

    public List<MaintenanceRecordsBean.RepairFault> getRepairFault() {
        return this.repairFault;
    }

    /**
     * Mixes the fields in the same order as equals, starting from 1 and doing result * 59 +
     * fieldHash each step, with 0 for a null field; equal records therefore share a hash. With
     * pileNo null and maintType 2 the first two steps give (0 + 59) * 59 + 2 = 3483. int overflow
     * simply wraps.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(45508);
        String localPileNo = getPileNo();
        int i = ((localPileNo == null ? 0 : localPileNo.hashCode()) + 59) * 59 + getMaintType();
        String localMaintInfo = getMaintInfo();
        i = i * 59 + (localMaintInfo == null ? 0 : localMaintInfo.hashCode());
        long localCreateDate = getCreateDate();
        String localCustomizeRepair = getCustomizeRepair();
        // createDate is folded into an int as d ^ (d >>> 32), because >>> binds tighter than ^;
        // for a date below 2^32 the high half is 0 and the low bits pass through unchanged.
        // useParts adds 79 when true and 97 when false.
        i = ((i * 59 + (int) (localCreateDate ^ localCreateDate >>> 32)) * 59
                + (localCustomizeRepair == null ? 0 : localCustomizeRepair.hashCode())) * 59 + (isUseParts() ? 79 : 97);
        List<MaintenanceRecordsBean.RepairFault> localRepairFault = getRepairFault();
        // Lists hash through List.hashCode, which depends on element order and on the element
        // classes' own hashCode.
        i = i * 59 + (localRepairFault == null ? 0 : localRepairFault.hashCode());
        List<MaintenanceRecordsBean.PartsInfo> localPartsInfo = getPartsInfo();
        i = i * 59 + (localPartsInfo == null ? 0 : localPartsInfo.hashCode());
        MaintenanceRecordsBean.MaintNumInfo localMaintNumInfo = getMaintNumInfo();
        i = i * 59 + (localMaintNumInfo == null ? 0 : localMaintNumInfo.hashCode());
        AppMethodBeat.o(45508);
        // Different records can share a hash; equals settles them.
        return i;
    }

    public boolean isUseParts() {
        return this.useParts;
    }

    /**
     * Every field has a setter and feeds hashCode, so changing one while the bean is in a
     * hash-based set or is a map key leaves it filed under its old hash.
     */
    public void setCreateDate(long paramLong) {
        this.createDate = paramLong;
    }

    public void setCustomizeRepair(String paramString) {
        this.customizeRepair = paramString;
    }

    public void setMaintInfo(String paramString) {
        this.maintInfo = paramString;
    }

    public void setMaintNumInfo(MaintenanceRecordsBean.MaintNumInfo paramMaintNumInfo) {
        this.maintNumInfo = paramMaintNumInfo;
    }

    public void setMaintType(int paramInt) {
        this.maintType = paramInt;
    }

    public void setPartsInfo(List<MaintenanceRecordsBean.PartsInfo> paramList) {
        this.partsInfo = paramList;
    }

    public void setPileNo(String paramString) {
        this.pileNo = paramString;
    }

    public void setRepairFault(List<MaintenanceRecordsBean.RepairFault> paramList) {
        this.repairFault = paramList;
    }

    public void setUseParts(boolean paramBoolean) {
        this.useParts = paramBoolean;
    }

    @Override
    public String toString() {
        // Strings and nested values are concatenated as they are, so a null field prints as null
        // and lists print through their own toString.
        AppMethodBeat.i(45509);
        String str = "MaintenanceRecordsBean(pileNo=" + getPileNo() + ", maintType=" + getMaintType() + ", maintInfo=" + getMaintInfo() + ", createDate=" + getCreateDate() + ", customizeRepair=" + getCustomizeRepair() + ", useParts=" + isUseParts() + ", repairFault=" + getRepairFault() + ", partsInfo=" + getPartsInfo() + ", maintNumInfo=" + getMaintNumInfo() + ")";
        AppMethodBeat.o(45509);
        return str;
    }

    /**
     * The two codes of one record, freshCode and oldCode, with equality over both.
     */
    public static class MaintNumInfo {
        private String freshCode;
        private String oldCode;

        /**
         * Mirrors the outer canEqual for MaintNumInfo and its subclasses.
         */
        public boolean canEqual(Object paramObject) {
            return paramObject instanceof MaintNumInfo;
        }

        @Override
        public boolean equals(Object paramObject) {
            AppMethodBeat.i(45498);
            if (paramObject == this) {
                AppMethodBeat.o(45498);
                return true;
            }
            // Any non-MaintNumInfo, null included, is unequal, since instanceof is false for null.
            if (!(paramObject instanceof MaintNumInfo)) {
                AppMethodBeat.o(45498);
                return false;
            }
            MaintNumInfo localMaintNumInfo = (MaintNumInfo) paramObject;
            // As in the outer class, the other side's canEqual decides, keeping equals symmetric
            // for subclasses.
            if (!localMaintNumInfo.canEqual(this)) {
                AppMethodBeat.o(45498);
                return false;
            }
            paramObject = getFreshCode();
            Object localObject = localMaintNumInfo.getFreshCode();
            if (paramObject == null) {
                if (localObject != null) {
                    AppMethodBeat.o(45498);
                    return false;
                }
            } else if (!paramObject.equals(localObject)) {
                AppMethodBeat.o(45498);
                return false;
            }
            paramObject = getOldCode();
            localObject = localMaintNumInfo.getOldCode();
            if (paramObject == null) {
                if (localObject != null) {
                    AppMethodBeat.o(45498);
                    return false;
                }
            } else if (!paramObject.equals(localObject)) {
                AppMethodBeat.o(45498);
                return false;
            }
            // Reached only when freshCode and oldCode both match.
            AppMethodBeat.o(45498);
            return true;
        }

        public String getFreshCode() {
            return this.freshCode;
        }

        public String getOldCode() {
            return this.oldCode;
        }

        @Override
        public int hashCode() {
            AppMethodBeat.i(45499);
            String localFreshCode = getFreshCode();
            // Same 59-based scheme as the outer hashCode: with both codes null the result is (0 +
            // 59) * 59 + 0 = 3481, and a record holding such an info adds 3481 instead of the 0
            // used for a null info.
            int i = (localFreshCode == null ? 0 : localFreshCode.hashCode()) + 59;
            String localOldCode = getOldCode();
            i = i * 59 + (localOldCode == null ? 0 : localOldCode.hashCode());
            AppMethodBeat.o(45499);
            return i;
        }

        public void setFreshCode(String paramString) {
            this.freshCode = paramString;
        }

        public void setOldCode(String paramString) {
            this.oldCode = paramString;
        }

        @Override
        public String toString() {
            AppMethodBeat.i(45500);
            // Prints both codes under the nested class name, nulls as null.
            String str = "MaintenanceRecordsBean.MaintNumInfo(freshCode=" + getFreshCode() + ", oldCode=" + getOldCode() + ")";
            AppMethodBeat.o(45500);
            return str;
        }
    }

    /**
     * One part entry; partsNum is kept as a String, so equals compares it textually and "1" and
     * "01" differ.
     */
    public static class PartsInfo {
        private String partsGuid;
        private String partsName;
        private String partsNum;

        public boolean canEqual(Object paramObject) {
            return paramObject instanceof PartsInfo;
        }

        @Override
        public boolean equals(Object paramObject) {
            // Same early-return pattern as the outer equals, each exit paired with
            // AppMethodBeat.o.
            AppMethodBeat.i(45501);
            if (paramObject == this) {
                AppMethodBeat.o(45501);
                return true;
            }
            if (!(paramObject instanceof PartsInfo)) {
                AppMethodBeat.o(45501);
                return false;
            }
            PartsInfo localPartsInfo = (PartsInfo) paramObject;
            if (!localPartsInfo.canEqual(this)) {
                AppMethodBeat.o(45501);
                return false;
            }
            // Compared in the order partsGuid, partsName, partsNum, stopping at the first
            // mismatch; null matches only null.
            paramObject = getPartsGuid();
            Object localObject = localPartsInfo.getPartsGuid();
            if (paramObject == null) {
                if (localObject != null) {
                    AppMethodBeat.o(45501);
                    return false;
                }
            } else if (!paramObject.equals(localObject)) {
                AppMethodBeat.o(45501);
                return false;
            }
            paramObject = getPartsName();
            localObject = localPartsInfo.getPartsName();
            if (paramObject == null) {
                if (localObject != null) {
                    AppMethodBeat.o(45501);
                    return false;
                }
            } else if (!paramObject.equals(localObject)) {
                AppMethodBeat.o(45501);
                return false;
            }
            paramObject = getPartsNum();
            localObject = localPartsInfo.getPartsNum();
            if (paramObject == null) {
                if (localObject != null) {
                    AppMethodBeat.o(45501);
                    return false;
                }
            } else if (!paramObject.equals(localObject)) {
                AppMethodBeat.o(45501);
                return false;
            }
            AppMethodBeat.o(45501);
            // Reached only when all three part fields match.
            return true;
        }

        public String getPartsGuid() {
            return this.partsGuid;
        }

        public String getPartsName() {
            return this.partsName;
        }

        public String getPartsNum() {
            return this.partsNum;
        }

        @Override
        public int hashCode() {
            AppMethodBeat.i(45502);
            String localPartsGuid = getPartsGuid();
            // Hashes partsGuid, partsName and partsNum in the same order as equals, each null
            // adding 0.
            int i = (localPartsGuid == null ? 0 : localPartsGuid.hashCode()) + 59;
            String localPartsName = getPartsName();
            i = i * 59 + (localPartsName == null ? 0 : localPartsName.hashCode());
            String localPartsNum = getPartsNum();
            i = i * 59 + (localPartsNum == null ? 0 : localPartsNum.hashCode());
            AppMethodBeat.o(45502);
            return i;
        }

        public void setPartsGuid(String paramString) {
            this.partsGuid = paramString;
        }

        public void setPartsName(String paramString) {
            this.partsName = paramString;
        }

        public void setPartsNum(String paramString) {
            this.partsNum = paramString;
        }

        @Override
        public String toString() {
            AppMethodBeat.i(45503);
            String str = "MaintenanceRecordsBean.PartsInfo(partsGuid=" + getPartsGuid() + ", partsName=" + getPartsName() + ", partsNum=" + getPartsNum() + ")";
            AppMethodBeat.o(45503);
            return str;
        }
    }

    /**
     * One repaired fault given by faultCode and faultName; RepairFault lists inside a record
     * compare element by element through this equals.
     */
    public static class RepairFault {
        private String faultCode;
        private String faultName;

        public boolean canEqual(Object paramObject) {
            return paramObject instanceof RepairFault;
        }

        @Override
        public boolean equals(Object paramObject) {
            AppMethodBeat.i(45504);
            if (paramObject == this) {
                AppMethodBeat.o(45504);
                return true;
            }
            if (!(paramObject instanceof RepairFault)) {
                AppMethodBeat.o(45504);
                return false;
            }
            RepairFault localRepairFault = (RepairFault) paramObject;
            if (!localRepairFault.canEqual(this)) {
                AppMethodBeat.o(45504);
                return false;
            }
            // Both faultCode and faultName must match, with null matching only null.
            paramObject = getFaultCode();
            Object localObject = localRepairFault.getFaultCode();
            if (paramObject == null) {
                if (localObject != null) {
                    AppMethodBeat.o(45504);
                    return false;
                }
            } else if (!paramObject.equals(localObject)) {
                AppMethodBeat.o(45504);
                return false;
            }
            paramObject = getFaultName();
            localObject = localRepairFault.getFaultName();
            if (paramObject == null) {
                if (localObject != null) {
                    AppMethodBeat.o(45504);
                    return false;
                }
            } else if (!paramObject.equals(localObject)) {
                AppMethodBeat.o(45504);
                return false;
            }
            AppMethodBeat.o(45504);
            return true;
        }

        public String getFaultCode() {
            return this.faultCode;
        }

        public String getFaultName() {
            return this.faultName;
        }

        @Override
        public int hashCode() {
            AppMethodBeat.i(45505);
            String localFaultCode = getFaultCode();
            // With faultCode and faultName both null the hash is 3481, the same as an empty
            // MaintNumInfo; only equals tells such values apart, and its instanceof check never
            // matches across the two types.
            int i = (localFaultCode == null ? 0 : localFaultCode.hashCode()) + 59;
            String localFaultName = getFaultName();
            i = i * 59 + (localFaultName == null ? 0 : localFaultName.hashCode());
            AppMethodBeat.o(45505);
            return i;
        }

        public void setFaultCode(String paramString) {
            this.faultCode = paramString;
        }

        public void setFaultName(String paramString) {
            this.faultName = paramString;
        }

        @Override
        public String toString() {
            AppMethodBeat.i(45506);
            String str = "MaintenanceRecordsBean.RepairFault(faultCode=" + getFaultCode() + ", faultName=" + getFaultName() + ")";
            AppMethodBeat.o(45506);
            return str;
        }
    }
}
