/*
 * A KeyValue pair with an extra active flag, built by copying the key and value out of another
 * KeyValue. Equality needs the KeyValue part to match and the flags to agree, and hashing mixes
 * the two in the same order.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class TagItem extends KeyValue {
    private boolean active;

    /**
     * The data argument must be non-null because its getters are called at once. Only key and
     * value are copied, so later changes to data do not reach this item.
     */
    public TagItem(KeyValue data, boolean active) {
        AppMethodBeat.i(88876);
        setKey(data.getKey());
        setValue(data.getValue());
        this.active = active;
        AppMethodBeat.o(88876);
    }

    /**
     * Overrides KeyValue's check so that a plain KeyValue is never considered equal to a TagItem.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof TagItem;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88877);
        if (o == this) {
            AppMethodBeat.o(88877);
            return true;
        }
        if (!(o instanceof TagItem)) {
            AppMethodBeat.o(88877);
            return false;
        }
        TagItem other = (TagItem) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88877);
            return false;
        }
        // Runs only after the type checks, so the KeyValue fields are compared first and the
        // active flag is compared last.
        if (!super.equals(o)) {
            AppMethodBeat.o(88877);
            return false;
        }
        if (isActive() != other.isActive()) {
            AppMethodBeat.o(88877);
            return false;
        }
        AppMethodBeat.o(88877);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88878);
        // Starts from the KeyValue hash, adds 59, multiplies by 59, then adds 79 for active or 97
        // for inactive. Two otherwise equal items with different flags therefore hash differently.
        int result = (super.hashCode() + 59) * 59 + (isActive() ? 79 : 97);
        AppMethodBeat.o(88878);
        return result;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88879);
        // Prints only the active flag; the key and value do not appear in this text.
        String s = "TagItem(active=" + isActive() + ")";
        AppMethodBeat.o(88879);
        return s;
    }
}
