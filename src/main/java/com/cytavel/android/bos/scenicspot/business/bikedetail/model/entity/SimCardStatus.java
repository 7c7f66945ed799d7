/*
 * A Jackson-bound holder for one status string, whose equality, hash and text form all depend only
 * on that string. In equals, hashCode and toString, an AppMethodBeat.i call with a fixed id opens
 * the method, and each return path first calls AppMethodBeat.o with the same id.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * ignoreUnknown lets Jackson bind JSON that carries fields other than status without failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SimCardStatus {
    private String status;

    /**
     * Two instances are equal when both statuses are null or the strings are equal; asking the
     * other object's canEqual lets a subclass that overrides canEqual refuse equality in both
     * directions.
     */
    public boolean equals(final Object o) {
        AppMethodBeat.i(1486);
        if (o == this) {
            AppMethodBeat.o(1486);
            return true;
        }
        if (!(o instanceof SimCardStatus)) {
            AppMethodBeat.o(1486);
            return false;
        }
        final SimCardStatus simCardStatus = (SimCardStatus)o;
        if (!simCardStatus.canEqual(this)) {
            AppMethodBeat.o(1486);
            return false;
        }
        final String status = this.getStatus();
        final String status2 = simCardStatus.getStatus();
        // A null status matches only another null status; a non-null one is compared with
        // String.equals, so case and whitespace matter.
        if (status == null) {
            if (status2 == null) {
                AppMethodBeat.o(1486);
                return true;
            }
        }
        else if (status.equals(status2)) {
            AppMethodBeat.o(1486);
            return true;
        }
        AppMethodBeat.o(1486);
        return false;
    }

    public String getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(1487);
        // Example: a null status hashes to 59, otherwise 59 + status.hashCode(), which keeps equal
        // objects on equal hashes.
        final int n = 59 + ((this.getStatus() == null) ? 0 : this.getStatus().hashCode());
        AppMethodBeat.o(1487);
        return n;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(1488);
        final String string = "SimCardStatus(status=" + this.getStatus() + ")";
        AppMethodBeat.o(1488);
        return string;
    }

    public boolean canEqual(final Object o) {
        return o instanceof SimCardStatus;
    }
}
