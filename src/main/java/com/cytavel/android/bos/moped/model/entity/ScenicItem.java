/*
 * Holds an id and name pair parsed from JSON, where unknown keys are ignored, and compares
 * instances by value. equals, hashCode and toString all use both fields. A null field equals only
 * another null and adds 0 to the hash. AppMethodBeat.i and AppMethodBeat.o bracket each traced
 * method with one id per method.
 */
package com.cytavel.android.bos.moped.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class ScenicItem {
    private String id;
    private String name;

    public boolean canEqual(final Object other) {
        return other instanceof ScenicItem;
    }

    public boolean equals(final Object o) {
        AppMethodBeat.i(52313);
        if (o == this) {
            AppMethodBeat.o(52313);
            return true;
        }
        if (!(o instanceof ScenicItem)) {
            AppMethodBeat.o(52313);
            return false;
        }
        final ScenicItem other = (ScenicItem) o;
        // The reverse canEqual check keeps equality symmetric when a subclass narrows canEqual.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(52313);
            return false;
        }
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Breaking out means the ids match (both null or equal); falling through returns false
        // before the name is looked at.
        Label_0069:
        {
            if (this$id == null) {
                if (other$id == null) {
                    break Label_0069;
                }
            } else if (this$id.equals(other$id)) {
                break Label_0069;
            }
            AppMethodBeat.o(52313);
            return false;
        }
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null) {
            if (other$name == null) {
                AppMethodBeat.o(52313);
                return true;
            }
        } else if (this$name.equals(other$name)) {
            AppMethodBeat.o(52313);
            return true;
        }
        AppMethodBeat.o(52313);
        return false;
    }

    /**
     * Both fields are folded in with multiplier 59 from a start of 1. With id and name both null
     * this gives (1*59+0)*59+0 = 3481.
     */
    public int hashCode() {
        AppMethodBeat.i(52314);
        int result = 1;
        final Object $id = this.getId();
        result = result * 59 + (($id == null) ? 0 : $id.hashCode());
        final Object $name = this.getName();
        result = result * 59 + (($name == null) ? 0 : $name.hashCode());
        AppMethodBeat.o(52314);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(52315);
        String string = "ScenicItem(id=" + this.getId() + ", name=" + this.getName() + ")";
        AppMethodBeat.o(52315);
        return string;
    }
}
