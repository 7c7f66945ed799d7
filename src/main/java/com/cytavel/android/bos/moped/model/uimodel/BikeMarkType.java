/*
 * Adds a cancel flag, true by default, to the tag data inherited from BikeTag, and folds that flag
 * into equality, hashing and text output; Jackson skips unknown JSON properties when it reads this
 * type.
 */
package com.cytavel.android.bos.moped.model.uimodel;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeTag;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeMarkType extends BikeTag {

    /**
     * Starts true, so an instance whose JSON lacks this property keeps true rather than false.
     */
    public boolean isCancel = true;

    @Override
    public boolean canEqual(Object other) {
        return other instanceof BikeMarkType;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(52410);
        if (o == this) {
            AppMethodBeat.o(52410);
            return true;
        }
        if (!(o instanceof BikeMarkType)) {
            AppMethodBeat.o(52410);
            return false;
        }
        BikeMarkType other = (BikeMarkType) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(52410);
            return false;
        }
        // The inherited BikeTag comparison must pass before the flag is checked, so the flag alone
        // never makes two instances equal.
        if (!super.equals(o)) {
            AppMethodBeat.o(52410);
            return false;
        }
        if (this.isCancel() != other.isCancel()) {
            AppMethodBeat.o(52410);
            return false;
        }
        AppMethodBeat.o(52410);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(52411);
        // Builds on the parent hash: with a parent hash of 1 and isCancel true, (1 + 59) * 59 + 79
        // = 3619.
        int result = super.hashCode() + 59;
        result = result * 59 + (this.isCancel() ? 79 : 97);
        AppMethodBeat.o(52411);
        return result;
    }

    public boolean isCancel() {
        return this.isCancel;
    }

    public void setCancel(boolean isCancel) {
        this.isCancel = isCancel;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52409);
        // Prints only the flag; inherited fields are left out.
        String string = "BikeMarkType(isCancel=" + this.isCancel() + ")";
        AppMethodBeat.o(52409);
        return string;
    }

    public BikeMarkType() {
    }
}
