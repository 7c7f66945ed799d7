/*
 * Wraps a single list of LocusTrailBean read from JSON, with unknown JSON keys ignored. equals and
 * hashCode both depend only on that list, so they stay consistent. A null list is handled in both
 * methods.
 */
package com.cytavel.android.bos.moped.model.api.response.motiontrail;

import com.cytavel.android.bos.moped.model.entity.motiontrail.LocusTrailBean;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetLocusResult {
    private List<LocusTrailBean> locus;

    public boolean canEqual(Object other) {
        return other instanceof GetLocusResult;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(52175);
        if (o == this) {
            AppMethodBeat.o(52175);
            return true;
        }
        if (!(o instanceof GetLocusResult)) {
            AppMethodBeat.o(52175);
            return false;
        }
        GetLocusResult other = (GetLocusResult) o;
        // The other object's canEqual decides after the type check, so a subclass can refuse to
        // match a plain instance.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(52175);
            return false;
        }
        List<LocusTrailBean> this$locus = getLocus();
        List<LocusTrailBean> other$locus = other.getLocus();
        if (this$locus == null) {
            if (other$locus != null) {
                AppMethodBeat.o(52175);
                return false;
            }
        } else if (!this$locus.equals(other$locus)) {
            AppMethodBeat.o(52175);
            return false;
        }
        AppMethodBeat.o(52175);
        return true;
    }

    public List<LocusTrailBean> getLocus() {
        return this.locus;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(52176);
        List<LocusTrailBean> $locus = getLocus();
        // A null list hashes to 59. A non-null list adds its element-based List hash to 59.
        int result = 59 + ($locus == null ? 0 : $locus.hashCode());
        AppMethodBeat.o(52176);
        return result;
    }

    /**
     * Stores the caller's list reference as it is, so later changes the caller makes to that list
     * show through getLocus, equals and hashCode.
     */
    public void setLocus(List<LocusTrailBean> list) {
        this.locus = list;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52177);
        String str = "GetLocusResult(locus=" + getLocus() + ")";
        AppMethodBeat.o(52177);
        return str;
    }
}
