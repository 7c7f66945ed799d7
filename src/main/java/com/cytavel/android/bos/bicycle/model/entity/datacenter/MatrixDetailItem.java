/*
 * Describes one named entry with a string value and an int priority. It is the element type of the
 * listDetail and mapDetail lists in MatrixMapDetailItem. Its equals and hashCode therefore decide
 * whether those lists, and so whole MatrixMapDetailItem objects, compare equal.
 */
package com.cytavel.android.bos.bicycle.model.entity.datacenter;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MatrixDetailItem {

    private String name;
    /**
     * Stays 0 when the JSON leaves it out.
     */
    private int priority;
    /**
     * Kept as text and compared with String.equals, so two spellings of the same number count as
     * different.
     */
    private String value;

    public String getName() {
        return name;
    }

    public int getPriority() {
        return priority;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Checks name, then priority, then value, and returns at the first difference; null strings
     * equal only null. AppMethodBeat.o runs before each return with the id given to i.
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88989);
        if (o == this) {
            AppMethodBeat.o(88989);
            return true;
        }
        if (!(o instanceof MatrixDetailItem)) {
            AppMethodBeat.o(88989);
            return false;
        }
        final MatrixDetailItem other = (MatrixDetailItem) o;
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(88989);
            return false;
        }
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
            AppMethodBeat.o(88989);
            return false;
        }
        if (this.getPriority() != other.getPriority()) {
            AppMethodBeat.o(88989);
            return false;
        }
        final Object this$value = this.getValue();
        final Object other$value = other.getValue();
        if (this$value == null ? other$value != null : !this$value.equals(other$value)) {
            AppMethodBeat.o(88989);
            return false;
        }
        AppMethodBeat.o(88989);
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof MatrixDetailItem;
    }

    /**
     * With a null name, priority 2 and a null value: 1*59+0 = 59, then 59*59+2 = 3483, then
     * 3483*59+0 = 205497.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(88990);
        int result = 1;
        final Object $name = this.getName();
        result = result * 59 + ($name == null ? 0 : $name.hashCode());
        result = result * 59 + this.getPriority();
        final Object $value = this.getValue();
        result = result * 59 + ($value == null ? 0 : $value.hashCode());
        AppMethodBeat.o(88990);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88991);
        final String result = "MatrixDetailItem(name=" + this.getName() + ", priority=" + this.getPriority() + ", value=" + this.getValue() + ")";
        AppMethodBeat.o(88991);
        return result;
    }
}
