/*
 * Extends MaintainFaultFixSubTypeItem with a fault code and a fault name, and implements
 * TagItem.TagData by returning the fault name as the data title. equals and hashCode first apply
 * the inherited equals and hashCode, then add the two fields declared here. The class implements
 * Serializable so instances can be written with Java serialization.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.entity;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixSubTypeItem;
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;

import java.io.Serializable;

public class PoleBikeFaultBean extends MaintainFaultFixSubTypeItem implements TagItem.TagData, Serializable {
    private int faultCode;
    private String faultName;

    /**
     * Returns faultName unchanged, so the title is null until setFaultName is called.
     */
    @Override
    public String getDataTitle() {
        return faultName;
    }

    public int getFaultCode() {
        return faultCode;
    }

    public void setFaultCode(int faultCode) {
        this.faultCode = faultCode;
    }

    public String getFaultName() {
        return faultName;
    }

    public void setFaultName(String faultName) {
        this.faultName = faultName;
    }

    /**
     * Overrides the inherited canEqual so that, in the equals below, only a PoleBikeFaultBean (or
     * a subclass that keeps this rule) is accepted.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof PoleBikeFaultBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PoleBikeFaultBean)) {
            return false;
        }
        PoleBikeFaultBean bean = (PoleBikeFaultBean) o;
        if (!bean.canEqual(this)) {
            return false;
        }
        // The superclass comparison runs after the type checks and before the local fields, so
        // inherited state must also match for two instances to be equal.
        if (!super.equals(o)) {
            return false;
        }
        if (getFaultCode() != bean.getFaultCode()) {
            return false;
        }
        String faultName = getFaultName();
        String otherFaultName = bean.getFaultName();
        if (faultName == null ? otherFaultName != null : !faultName.equals(otherFaultName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds the hash with the inherited hashCode so it stays consistent with the super.equals
        // check. With super.hashCode() 0 and faultCode 5, this gives 59 * 59 + 5 = 3486.
        int result = (super.hashCode() + 59) * 59 + getFaultCode();
        String faultName = getFaultName();
        return result * 59 + (faultName == null ? 0 : faultName.hashCode());
    }

    @Override
    public String toString() {
        // Only the two fields declared here are printed; no inherited state appears in the text.
        return "PoleBikeFaultBean(faultCode=" + getFaultCode() + ", faultName=" + getFaultName() + ")";
    }
}
