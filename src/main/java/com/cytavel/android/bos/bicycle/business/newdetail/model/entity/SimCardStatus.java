/*
 * Holds one status string read from JSON, and Jackson's JsonIgnoreProperties makes it skip unknown
 * properties. Lombok's @Data supplies the accessors, while equals, hashCode and toString are
 * written out here and depend only on status.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class SimCardStatus {

    private String status;

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(84293);
        if (o == this) {
            AppMethodBeat.o(84293);
            return true;
        }
        if (!(o instanceof SimCardStatus)) {
            AppMethodBeat.o(84293);
            return false;
        }
        SimCardStatus other = (SimCardStatus) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(84293);
            return false;
        }
        String this$status = getStatus();
        String other$status = other.getStatus();
        // Two null statuses are equal; a null and a non-null status never are.
        if (this$status != null ? !this$status.equals(other$status) : other$status != null) {
            AppMethodBeat.o(84293);
            return false;
        }
        AppMethodBeat.o(84293);
        return true;
    }

    public boolean canEqual(Object obj) {
        return obj instanceof SimCardStatus;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(84294);
        String $status = getStatus();
        int result = $status == null ? 0 : $status.hashCode();
        AppMethodBeat.o(84294);
        // A null status hashes to 59; otherwise the result is 59 plus the string's hash. For "a",
        // whose hash is 97, the result is 156.
        return 59 + result;
    }

    public String toString() {
        AppMethodBeat.i(84295);
        String str = "SimCardStatus(status=" + getStatus() + ")";
        AppMethodBeat.o(84295);
        return str;
    }
}
