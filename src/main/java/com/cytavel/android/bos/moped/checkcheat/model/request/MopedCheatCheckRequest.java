/*
 * Requests the cheat check and carries no fields of its own. It passes a fixed string to
 * BaseApiRequest and names MopedCheatCheckReponse as the type the reply is read into, whose data
 * is a MopedCheatCheckBean.
 */
package com.cytavel.android.bos.moped.checkcheat.model.request;

import com.cytavel.android.bos.moped.checkcheat.model.respones.MopedCheatCheckReponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MopedCheatCheckRequest extends BaseApiRequest<MopedCheatCheckReponse> {
    public MopedCheatCheckRequest() {
        super("maint.cheat.check");
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof MopedCheatCheckRequest;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(51188);
        if (obj == this) {
            AppMethodBeat.o(51188);
            return true;
        } else if (!(obj instanceof MopedCheatCheckRequest)) {
            AppMethodBeat.o(51188);
            return false;
        } else {
            MopedCheatCheckRequest mopedCheatCheckRequest = (MopedCheatCheckRequest) obj;
            // After the canEqual check, the result rests entirely on BaseApiRequest.equals, since
            // this class adds no state.
            if (!mopedCheatCheckRequest.canEqual(this)) {
                AppMethodBeat.o(51188);
                return false;
            } else if (super.equals(obj)) {
                AppMethodBeat.o(51188);
                return true;
            } else {
                AppMethodBeat.o(51188);
                return false;
            }
        }
    }

    public Class<MopedCheatCheckReponse> getResponseClazz() {
        return MopedCheatCheckReponse.class;
    }

    public int hashCode() {
        AppMethodBeat.i(51189);
        // Adds 59 to the base hash; with no fields of its own, nothing else goes in.
        int hashCode = super.hashCode() + 59;
        AppMethodBeat.o(51189);
        return hashCode;
    }

    public String toString() {
        return "MopedCheatCheckRequest()";
    }
}
