/*
 * Represents one selectable condition: a display title paired with an int value. Jackson fills
 * both fields through the setters. Equality and hashing cover both fields, so two conditions match
 * only when the title and the value are the same.
 */
package com.cytavel.android.bos.bicycle.model.entity.datacenter;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IdleMapFilterConditionItem {

    private String title;
    /**
     * If the JSON omits this field it stays 0, which cannot be told apart from an explicit 0.
     */
    private int value;

    public String getTitle() {
        return title;
    }

    public int getValue() {
        return value;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setValue(final int value) {
        this.value = value;
    }

    /**
     * Checks the title before the value; a null title equals only another null title. Every return
     * path closes the trace with AppMethodBeat.o.
     */
    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(88986);
        if (o == this) {
            AppMethodBeat.o(88986);
            return true;
        }
        if (!(o instanceof IdleMapFilterConditionItem)) {
            AppMethodBeat.o(88986);
            return false;
        }
        final IdleMapFilterConditionItem other = (IdleMapFilterConditionItem) o;
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(88986);
            return false;
        }
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ?
                other$title != null :
                !this$title.equals(other$title)) {
            AppMethodBeat.o(88986);
            return false;
        }
        if (this.getValue() != other.getValue()) {
            AppMethodBeat.o(88986);
            return false;
        }
        AppMethodBeat.o(88986);
        return true;
    }

    public boolean canEqual(final Object other) {
        return other instanceof IdleMapFilterConditionItem;
    }

    /**
     * Example with a null title and value 3: 1*59+0 = 59, then 59*59+3 = 3484. The value is added
     * directly, so a negative value lowers the hash.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(88987);
        int result = 1;
        final Object $title = this.getTitle();
        result = result * 59 + ($title == null ? 0 : $title.hashCode());
        result = result * 59 + this.getValue();
        AppMethodBeat.o(88987);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88988);
        final String result = "IdleMapFilterConditionItem(title=" + this.getTitle() + ", value=" + this.getValue() + ")";
        AppMethodBeat.o(88988);
        return result;
    }
}
