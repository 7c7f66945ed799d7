/*
 * Carries two lists of strings, exchfaultSubTypeGuid and techfaultSubTypeGuid, as a value object
 * that Jackson fills from JSON while ignoring unknown properties. It implements Serializable, so
 * it can be passed through Java serialization, which works only if the actual list objects stored
 * in it are serializable as well. equals and hashCode both read the two lists through their
 * getters, in the same order, and every overridden method wraps its body in matching
 * AppMethodBeat.i and o calls with one shared id.
 */
package com.cytavel.android.bos.bicycle.model.entity.maintenance;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TechExchMaintainFaultGuid implements Serializable {
    private List<String> exchfaultSubTypeGuid;
    private List<String> techfaultSubTypeGuid;

    /**
     * Checked on the other object inside equals, so equality stays symmetric if a subclass narrows
     * what it accepts here.
     */
    public boolean canEqual(Object other) {
        return other instanceof TechExchMaintainFaultGuid;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(89043);
        if (o == this) {
            AppMethodBeat.o(89043);
            return true;
        } else if (!(o instanceof TechExchMaintainFaultGuid)) {
            AppMethodBeat.o(89043);
            return false;
        } else {
            TechExchMaintainFaultGuid other = (TechExchMaintainFaultGuid) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(89043);
                return false;
            }
            List<String> this$exchfaultSubTypeGuid = getExchfaultSubTypeGuid();
            List<String> other$exchfaultSubTypeGuid = other.getExchfaultSubTypeGuid();
            // List equality is order-sensitive, so the same strings in a different order make the
            // objects unequal; null matches only null.
            if (this$exchfaultSubTypeGuid != null ? !this$exchfaultSubTypeGuid.equals(other$exchfaultSubTypeGuid) : other$exchfaultSubTypeGuid != null) {
                AppMethodBeat.o(89043);
                return false;
            }
            List<String> this$techfaultSubTypeGuid = getTechfaultSubTypeGuid();
            List<String> other$techfaultSubTypeGuid = other.getTechfaultSubTypeGuid();
            // Only techfaultSubTypeGuid remains to decide the result here, since a mismatch in
            // exchfaultSubTypeGuid has already returned false.
            if (this$techfaultSubTypeGuid != null ? this$techfaultSubTypeGuid.equals(other$techfaultSubTypeGuid) : other$techfaultSubTypeGuid == null) {
                AppMethodBeat.o(89043);
                return true;
            }
            AppMethodBeat.o(89043);
            return false;
        }
    }

    public List<String> getExchfaultSubTypeGuid() {
        return this.exchfaultSubTypeGuid;
    }

    public List<String> getTechfaultSubTypeGuid() {
        return this.techfaultSubTypeGuid;
    }

    @Override
    public int hashCode() {
        // With both lists null the result is (0 + 59) * 59 + 0 = 3481; a non-null list adds its
        // List.hashCode, which depends on every string and its position.
        int i = 0;
        AppMethodBeat.i(89044);
        List<String> $exchfaultSubTypeGuid = getExchfaultSubTypeGuid();
        int result = $exchfaultSubTypeGuid == null ? 0 : $exchfaultSubTypeGuid.hashCode();
        List<String> $techfaultSubTypeGuid = getTechfaultSubTypeGuid();
        int i2 = (result + 59) * 59;
        if ($techfaultSubTypeGuid != null) {
            i = $techfaultSubTypeGuid.hashCode();
        }
        result = i2 + i;
        AppMethodBeat.o(89044);
        return result;
    }

    /**
     * Keeps the reference the caller passes, so editing that list afterwards changes this object's
     * equality and hash as well.
     */
    public void setExchfaultSubTypeGuid(List<String> exchfaultSubTypeGuid) {
        this.exchfaultSubTypeGuid = exchfaultSubTypeGuid;
    }

    /**
     * Same reference sharing as the other setter; passing null makes equals treat the field as
     * matching only another null.
     */
    public void setTechfaultSubTypeGuid(List<String> techfaultSubTypeGuid) {
        this.techfaultSubTypeGuid = techfaultSubTypeGuid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(89045);
        String str = "TechExchMaintainFaultGuid(exchfaultSubTypeGuid=" + getExchfaultSubTypeGuid() + ", techfaultSubTypeGuid=" + getTechfaultSubTypeGuid() + ")";
        AppMethodBeat.o(89045);
        return str;
    }
}
