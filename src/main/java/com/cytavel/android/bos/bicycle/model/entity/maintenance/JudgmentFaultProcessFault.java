/*
 * Extends MaintainProcessFault with two string lists, confirmGuid and errorGuid, and layers value
 * equality, hashing and a string form over the inherited ones. equals requires the type check,
 * then the other side's canEqual, then super.equals, and only then compares the two lists.
 * hashCode folds the inherited hash in before its own fields. Each of these methods pairs
 * AppMethodBeat.i with AppMethodBeat.o under one id.
 */
package com.cytavel.android.bos.bicycle.model.entity.maintenance;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JudgmentFaultProcessFault extends MaintainProcessFault {
    private List<String> confirmGuid;
    private List<String> errorGuid;

    public JudgmentFaultProcessFault() {
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(89038);
        if (o == this) {
            AppMethodBeat.o(89038);
            return true;
        } else if (!(o instanceof JudgmentFaultProcessFault)) {
            AppMethodBeat.o(89038);
            return false;
        } else {
            JudgmentFaultProcessFault other = (JudgmentFaultProcessFault)o;
            // Because canEqual is overridden below, this check accepts only
            // JudgmentFaultProcessFault instances on the other side.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(89038);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(89038);
                return false;
            } else {
                confirmGuidEqual: {
                    Object this$confirmGuid = this.getConfirmGuid();
                    Object other$confirmGuid = other.getConfirmGuid();
                    if (this$confirmGuid == null) {
                        if (other$confirmGuid == null) {
                            break confirmGuidEqual;
                        }
                    } else if (this$confirmGuid.equals(other$confirmGuid)) {
                        break confirmGuidEqual;
                    }

                    AppMethodBeat.o(89038);
                    return false;
                }

                Object this$errorGuid = this.getErrorGuid();
                Object other$errorGuid = other.getErrorGuid();
                if (this$errorGuid == null) {
                    if (other$errorGuid != null) {
                        AppMethodBeat.o(89038);
                        return false;
                    }
                } else if (!this$errorGuid.equals(other$errorGuid)) {
                    AppMethodBeat.o(89038);
                    return false;
                }

                AppMethodBeat.o(89038);
                return true;
            }
        }
    }

    /**
     * Overriding canEqual means an object whose class is MaintainProcessFault itself, rather than
     * this subclass, fails this test when it is passed in.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof JudgmentFaultProcessFault;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(89039);
        int result = 1;
        // The inherited hash goes in first: for a super hash h and both lists null, the result is
        // ((1*59+h)*59+0)*59+0, with int wraparound.
        result = result * 59 + super.hashCode();
        Object $confirmGuid = this.getConfirmGuid();
        result = result * 59 + ($confirmGuid == null ? 0 : $confirmGuid.hashCode());
        Object $errorGuid = this.getErrorGuid();
        result = result * 59 + ($errorGuid == null ? 0 : $errorGuid.hashCode());
        AppMethodBeat.o(89039);
        return result;
    }

    public List<String> getConfirmGuid() {
        return this.confirmGuid;
    }

    public List<String> getErrorGuid() {
        return this.errorGuid;
    }

    public void setConfirmGuid(List<String> confirmGuid) {
        this.confirmGuid = confirmGuid;
    }

    public void setErrorGuid(List<String> errorGuid) {
        this.errorGuid = errorGuid;
    }

    @Override
    public String toString() {
        // Only the two lists of this class are printed; the inherited fields do not appear in this
        // string.
        AppMethodBeat.i(89037);
        String str = "JudgmentFaultProcessFault(confirmGuid=" + this.getConfirmGuid() + ", errorGuid=" + this.getErrorGuid() + ")";
        AppMethodBeat.o(89037);
        return str;
    }
}
