package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON fields are skipped instead of failing deserialization, so the server can add fields
 * without breaking parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DispensesStatusResult {
    private String taskGuid;
    private int bikeNumber;

    @Override
    public boolean equals(final Object o) {
        // Every return below is preceded by AppMethodBeat.o with the same id as this entry call,
        // which keeps the trace entry and exit paired.
        AppMethodBeat.i(84554);
        if (o == this) {
            AppMethodBeat.o(84554);
            return true;
        }
        if (!(o instanceof DispensesStatusResult)) {
            AppMethodBeat.o(84554);
            return false;
        }
        final DispensesStatusResult other = (DispensesStatusResult) o;
        // Asking the other object lets a subclass that overrides canEqual refuse equality, so
        // a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(84554);
            return false;
        }
        final Object this$taskGuid = this.getTaskGuid();

        final Object other$taskGuid = other.getTaskGuid();

        if (this$taskGuid == null) {
            if (other$taskGuid == null) {

            } else {
                AppMethodBeat.o(84554);
                return false;
            }
        } else if (!this$taskGuid.equals(other$taskGuid)) {
            AppMethodBeat.o(84554);
            return false;
        }
        if (this.getBikeNumber() != other.getBikeNumber()) {
            AppMethodBeat.o(84554);
            return false;
        }
        AppMethodBeat.o(84554);
        return true;
    }


    public boolean canEqual(final Object other) {
        return other instanceof DispensesStatusResult;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(84555);
        final int PRIME = 59;
        int result = 1;
        final Object $taskGuid = this.getTaskGuid();
        // A null taskGuid contributes 0. Example: taskGuid null and bikeNumber 3 give
        // (1*59+0)*59+3 = 3484.
        result = result * PRIME + ($taskGuid == null ? 0 : $taskGuid.hashCode());
        result = result * PRIME + this.getBikeNumber();
        AppMethodBeat.o(84555);
        return result;
    }


    public String getTaskGuid() {
        return this.taskGuid;
    }


    public int getBikeNumber() {
        return this.bikeNumber;
    }


    public void setTaskGuid(final String taskGuid) {
        this.taskGuid = taskGuid;
    }


    public void setBikeNumber(final int bikeNumber) {
        this.bikeNumber = bikeNumber;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(84556);
        String string = "DispensesStatusResult(taskGuid=" + this.getTaskGuid() + ", bikeNumber=" + this.getBikeNumber() + ")";
        AppMethodBeat.o(84556);
        return string;
    }

}
