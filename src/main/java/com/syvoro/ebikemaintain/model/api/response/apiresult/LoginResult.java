/*
 * Adds a processCode and processMsg to the login data inherited from LoginInfo. equals and
 * hashCode look only at these two fields and never call the superclass versions, so two results
 * with matching code and message compare equal whatever inherited state they hold. toString
 * likewise prints only these two fields. Both overrides and toString bracket their bodies with an
 * AppMethodBeat pair on their own id.
 */
package com.syvoro.ebikemaintain.model.api.response.apiresult;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LoginResult extends LoginInfo {
    /**
     * A boxed Integer lets an absent code stay null, distinct from 0. equals and hashCode treat
     * null as a value of its own.
     */
    private Integer processCode;
    private String processMsg;

    /**
     * Because equals calls this on the other object, a subclass can override it to refuse equality
     * with a plain LoginResult.
     */
    public boolean canEqual(Object other) {
        return other instanceof LoginResult;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(134765);
        if(o == this) {
            AppMethodBeat.o(134765);
            return true;
        } else if(!(o instanceof LoginResult)) {
            AppMethodBeat.o(134765);
            return false;
        } else {
            LoginResult other = (LoginResult)o;
            if(!other.canEqual(this)) {
                AppMethodBeat.o(134765);
                return false;
            } else {
                label52: {
                    Object this$processCode = this.getProcessCode();
                    Object other$processCode = other.getProcessCode();
                    // Integer.equals compares numeric values, so two separate Integer objects
                    // holding 5 are equal, which == would not guarantee.
                    if(this$processCode == null) {
                        if(other$processCode == null) {
                            break label52;
                        }
                    } else if(this$processCode.equals(other$processCode)) {
                        break label52;
                    }

                    AppMethodBeat.o(134765);
                    return false;
                }

                Object this$processMsg = this.getProcessMsg();
                Object other$processMsg = other.getProcessMsg();
                if(this$processMsg == null) {
                    if(other$processMsg != null) {
                        AppMethodBeat.o(134765);
                        return false;
                    }
                } else if(!this$processMsg.equals(other$processMsg)) {
                    AppMethodBeat.o(134765);
                    return false;
                }

                AppMethodBeat.o(134765);
                return true;
            }
        }
    }

    public Integer getProcessCode() {
        return this.processCode;
    }

    public String getProcessMsg() {
        return this.processMsg;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(134766);
        // Starts at 1 and applies result*59 plus each field's hash (0 for null), so both fields
        // null gives (1*59+0)*59+0 = 3481.
        byte result = 1;
        Object $processCode = this.getProcessCode();
        int result1 = result * 59 + ($processCode == null?0:$processCode.hashCode());
        Object $processMsg = this.getProcessMsg();
        result1 = result1 * 59 + ($processMsg == null?0:$processMsg.hashCode());
        AppMethodBeat.o(134766);
        return result1;
    }

    public void setProcessCode(Integer processCode) {
        this.processCode = processCode;
    }

    public void setProcessMsg(String processMsg) {
        this.processMsg = processMsg;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(134764);
        // Inherited LoginInfo fields do not appear in this text.
        String s = "LoginResult(processCode=" + this.getProcessCode() + ", processMsg=" + this.getProcessMsg() + ")";
        AppMethodBeat.o(134764);
        return s;
    }
}
