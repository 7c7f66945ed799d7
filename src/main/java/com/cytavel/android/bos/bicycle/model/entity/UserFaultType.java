/*
 * A Serializable fault type read from JSON: a description string and an integer type code. Both
 * fields take part in equals and hashCode, so two objects are equal only when the descriptions
 * match exactly and the codes are the same.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserFaultType implements Serializable {

    /**
     * Compared with String.equals; null equals only null.
     */
    private String des;

    private int type;

    public boolean canEqual(Object o) {
        return o instanceof UserFaultType;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88883);
        if (o == this) {
            AppMethodBeat.o(88883);
            return true;
        }
        if (!(o instanceof UserFaultType)) {
            AppMethodBeat.o(88883);
            return false;
        }
        UserFaultType other = (UserFaultType) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88883);
            return false;
        }
        String thisDes = getDes();
        String otherDes = other.getDes();
        // The description is checked before the code, so a null description on one side returns
        // false without reading the type.
        if (thisDes == null ? otherDes != null : !thisDes.equals(otherDes)) {
            AppMethodBeat.o(88883);
            return false;
        }
        if (getType() != other.getType()) {
            AppMethodBeat.o(88883);
            return false;
        }
        AppMethodBeat.o(88883);
        return true;
    }

    public String getDes() {
        return des;
    }

    public int getType() {
        return type;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88884);
        String thisDes = getDes();
        // A null description counts as 0. With des null and type 3, the result is (0 + 59) * 59 +
        // 3 = 3484.
        int result = ((thisDes == null ? 0 : thisDes.hashCode()) + 59) * 59 + getType();
        AppMethodBeat.o(88884);
        return result;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88885);
        // The getters' values are used directly, so a null description appears as "null".
        String s = "UserFaultType(des=" + getDes() + ", type=" + getType() + ")";
        AppMethodBeat.o(88885);
        return s;
    }
}
