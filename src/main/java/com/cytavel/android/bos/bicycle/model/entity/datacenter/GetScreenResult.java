/*
 * Carries two lists of IdleMapFilterConditionItem options, one under idleCount and one under
 * idleDay, each entry a title paired with an int value. Jackson populates both lists through the
 * setters. equals, hashCode and toString are built only from these two lists.
 */
package com.cytavel.android.bos.bicycle.model.entity.datacenter;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetScreenResult {

    /**
     * A list stays null when the JSON omits it, so callers receive null rather than an empty list.
     */
    private List<IdleMapFilterConditionItem> idleCount;
    private List<IdleMapFilterConditionItem> idleDay;

    public List<IdleMapFilterConditionItem> getIdleCount() {
        return idleCount;
    }

    public List<IdleMapFilterConditionItem> getIdleDay() {
        return idleDay;
    }

    public void setIdleCount(final List<IdleMapFilterConditionItem> idleCount) {
        this.idleCount = idleCount;
    }

    public void setIdleDay(final List<IdleMapFilterConditionItem> idleDay) {
        this.idleDay = idleDay;
    }

    /**
     * Checks idleCount, then idleDay. Null matches only null, and non-null lists must hold equal
     * items in the same order, so the same options in a different order make two results unequal.
     * Each return calls AppMethodBeat.o with the id passed to i.
     */
    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(88983);
        if (o == this) {
            AppMethodBeat.o(88983);
            return true;
        }
        if (!(o instanceof GetScreenResult)) {
            AppMethodBeat.o(88983);
            return false;
        }
        final GetScreenResult other = (GetScreenResult) o;
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(88983);
            return false;
        }
        final Object this$idleCount = this.getIdleCount();
        final Object other$idleCount = other.getIdleCount();
        if (this$idleCount == null ?
                other$idleCount != null :
                !this$idleCount.equals(other$idleCount)) {
            AppMethodBeat.o(88983);
            return false;
        }
        final Object this$idleDay = this.getIdleDay();
        final Object other$idleDay = other.getIdleDay();
        if (this$idleDay == null ?
                other$idleDay != null :
                !this$idleDay.equals(other$idleDay)) {
            AppMethodBeat.o(88983);
            return false;
        }
        AppMethodBeat.o(88983);
        return true;
    }

    public boolean canEqual(final Object other) {
        return other instanceof GetScreenResult;
    }

    /**
     * With both lists null: 1*59+0 = 59, then 59*59+0 = 3481. For large list hashes the int
     * arithmetic wraps on overflow without error.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(88984);
        int result = 1;
        final Object $idleCount = this.getIdleCount();
        result = result * 59 + ($idleCount == null ? 0 : $idleCount.hashCode());
        final Object $idleDay = this.getIdleDay();
        result = result * 59 + ($idleDay == null ? 0 : $idleDay.hashCode());
        AppMethodBeat.o(88984);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88985);
        // Each list prints through List.toString, so every item shows in its title/value form.
        final String result = "GetScreenResult(idleCount=" + this.getIdleCount() + ", idleDay=" + this.getIdleDay() + ")";
        AppMethodBeat.o(88985);
        return result;
    }
}
