/*
 * Describes one parts entry by a guid, a name and an int count, and can be written with Java
 * serialization. equals requires all three fields to match, comparing the strings in a null-safe
 * way, and hashCode mixes the same three fields so equal beans hash alike. toString prints all
 * three.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.entity;

import java.io.Serializable;

public class PoleBikePartsBean implements Serializable {
    private String partsGuid;
    private String partsName;
    /**
     * The setter accepts any int, including zero and negative values.
     */
    private int partsNum;

    public String getPartsGuid() {
        return partsGuid;
    }

    public void setPartsGuid(String partsGuid) {
        this.partsGuid = partsGuid;
    }

    public String getPartsName() {
        return partsName;
    }

    public void setPartsName(String partsName) {
        this.partsName = partsName;
    }

    public int getPartsNum() {
        return partsNum;
    }

    public void setPartsNum(int partsNum) {
        this.partsNum = partsNum;
    }

    /**
     * Used from the other side in equals so that a subclass that narrows this check keeps equality
     * symmetric.
     */
    public boolean canEqual(Object o) {
        return o instanceof PoleBikePartsBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PoleBikePartsBean)) {
            return false;
        }
        PoleBikePartsBean bean = (PoleBikePartsBean) o;
        if (!bean.canEqual(this)) {
            return false;
        }
        String partsGuid = getPartsGuid();
        String otherPartsGuid = bean.getPartsGuid();
        // A null guid equals only another null guid; otherwise String.equals decides.
        if (partsGuid == null ? otherPartsGuid != null : !partsGuid.equals(otherPartsGuid)) {
            return false;
        }
        String partsName = getPartsName();
        String otherPartsName = bean.getPartsName();
        if (partsName == null ? otherPartsName != null : !partsName.equals(otherPartsName)) {
            return false;
        }
        // The count is compared last and must match exactly.
        if (getPartsNum() != bean.getPartsNum()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String partsGuid = getPartsGuid();
        int result = (partsGuid == null ? 0 : partsGuid.hashCode()) + 59;
        String partsName = getPartsName();
        // For example, with both strings null and partsNum 3 this gives (59 * 59 + 0) * 59 + 3 =
        // 205382.
        return (result * 59 + (partsName != null ? partsName.hashCode() : 0)) * 59 + getPartsNum();
    }

    @Override
    public String toString() {
        // Null strings print as "null" through string concatenation.
        return "PoleBikePartsBean(partsGuid=" + getPartsGuid() + ", partsName=" + getPartsName() + ", partsNum="
                + getPartsNum() + ")";
    }
}
