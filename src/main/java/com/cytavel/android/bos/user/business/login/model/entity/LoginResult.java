/*
 * Login outcome that extends LoginInfo with a process code, a process message and a last system
 * code, filled from the login response. The written-out equals and hashCode look only at these
 * three fields, and toString prints only them. Like the other entities, each method is bracketed
 * by AppMethodBeat entry and exit calls for Matrix tracing.
 */
package com.cytavel.android.bos.user.business.login.model.entity;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Tells the codehaus Jackson mapper to skip JSON properties with no matching field instead of
 * failing the whole response.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class LoginResult extends LoginInfo {
    private Integer processCode;
    private String processMsg;
    private String lastSystemCode;

    /**
     * Used from the other object's side in equals, so a subclass can refuse to compare equal to
     * this type.
     */
    public boolean canEqual(Object other) {
        return other instanceof LoginResult;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(101379);
        if (o == this) {
            AppMethodBeat.o(101379);
            return true;
        }
        if (!(o instanceof LoginResult)) {
            AppMethodBeat.o(101379);
            return false;
        }
        LoginResult loginResult = (LoginResult) o;
        if (!loginResult.canEqual(this)) {
            AppMethodBeat.o(101379);
            return false;
        }
        Integer processCode = getProcessCode();
        Integer processCode2 = loginResult.getProcessCode();
        // Fields are compared in the order processCode, processMsg, lastSystemCode. The first
        // mismatch returns false at once, and a null matches only a null.
        if (processCode == null) {
            if (processCode2 != null) {
                AppMethodBeat.o(101379);
                return false;
            }
        } else if (!processCode.equals(processCode2)) {
            AppMethodBeat.o(101379);
            return false;
        }
        String processMsg = getProcessMsg();
        String processMsg2 = loginResult.getProcessMsg();
        if (processMsg == null) {
            if (processMsg2 != null) {
                AppMethodBeat.o(101379);
                return false;
            }
        } else if (!processMsg.equals(processMsg2)) {
            AppMethodBeat.o(101379);
            return false;
        }
        String lastSystemCode = getLastSystemCode();
        String lastSystemCode2 = loginResult.getLastSystemCode();
        // Once the first two fields have matched, this last comparison alone decides the result.
        if (lastSystemCode == null) {
            if (lastSystemCode2 == null) {
                AppMethodBeat.o(101379);
                return true;
            }
        } else if (lastSystemCode.equals(lastSystemCode2)) {
            AppMethodBeat.o(101379);
            return true;
        }
        AppMethodBeat.o(101379);
        return false;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(101380);
        Integer processCode = getProcessCode();
        // Starts from 59 plus the processCode hash, then multiplies by 59 and adds each later
        // field's hash, with null counting as 0. With all three null: 59, then 59*59 = 3481, then
        // 3481*59 = 205379. Large values wrap silently in int arithmetic.
        int hashCode = (processCode == null ? 0 : processCode.hashCode()) + 59;
        String processMsg = getProcessMsg();
        hashCode = (processMsg == null ? 0 : processMsg.hashCode()) + (hashCode * 59);
        String lastSystemCode = getLastSystemCode();
        hashCode = (hashCode * 59) + (lastSystemCode != null ? lastSystemCode.hashCode() : 0);
        AppMethodBeat.o(101380);
        return hashCode;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(101378);
        String str = "LoginResult(processCode=" + getProcessCode() + ", processMsg=" + getProcessMsg() + ", lastSystemCode=" + getLastSystemCode() + ")";
        AppMethodBeat.o(101378);
        return str;
    }
}
