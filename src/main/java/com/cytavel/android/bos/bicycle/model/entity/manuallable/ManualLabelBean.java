/*
 * Pairs an int code with two strings, name and des, as a mutable value object whose equals,
 * hashCode and toString use all three fields. equals checks code first as a plain int, then name,
 * then des, and a null string matches only another null. Unlike the maintenance entities it has no
 * Jackson annotation and is not Serializable.
 */
package com.cytavel.android.bos.bicycle.model.entity.manuallable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ManualLabelBean {
    private int code;
    private String des;
    private String name;

    /**
     * Called on the other object in equals, so a subclass that overrides this to refuse
     * ManualLabelBean keeps equality symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof ManualLabelBean;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(89046);
        if (o == this) {
            AppMethodBeat.o(89046);
            return true;
        } else if (!(o instanceof ManualLabelBean)) {
            AppMethodBeat.o(89046);
            return false;
        } else {
            ManualLabelBean other = (ManualLabelBean) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(89046);
                return false;
            } else if (getCode() != other.getCode()) {
                AppMethodBeat.o(89046);
                return false;
            } else {
                String this$name = getName();
                String other$name = other.getName();
                if (this$name != null ? !this$name.equals(other$name) : other$name != null) {
                    AppMethodBeat.o(89046);
                    return false;
                }
                String this$des = getDes();
                String other$des = other.getDes();
                // name has already matched here, so des alone decides: equal strings or both null
                // give true.
                if (this$des != null ? this$des.equals(other$des) : other$des == null) {
                    AppMethodBeat.o(89046);
                    return true;
                }
                AppMethodBeat.o(89046);
                return false;
            }
        }
    }

    public int getCode() {
        return this.code;
    }

    public String getDes() {
        return this.des;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        int i = 0;
        AppMethodBeat.i(89047);
        // code seeds the result with 59 added; with code 0 and both strings null the steps give
        // 59, then 59 * 59 = 3481, then 3481 * 59 = 205379, while code 1 gives 208860.
        int result = getCode() + 59;
        String $name = getName();
        result = (result * 59) + ($name == null ? 0 : $name.hashCode());
        String $des = getDes();
        int i2 = result * 59;
        if ($des != null) {
            i = $des.hashCode();
        }
        result = i2 + i;
        AppMethodBeat.o(89047);
        return result;
    }

    /**
     * Setters change fields that equals and hashCode read, so a bean changed after being put in a
     * hash set or map may no longer be found there.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(89048);
        String str = "ManualLabelBean(code=" + getCode() + ", name=" + getName() + ", des=" + getDes() + ")";
        AppMethodBeat.o(89048);
        return str;
    }
}
