/*
 * Builds the request sent under the action string maint.scrap.recallScrap for one guid, with
 * EmptyApiResponse as its reply type. Callers construct it, set the guid through the chaining
 * setter and pass it on. equals and hashCode both cover the guid and the base class's state,
 * keeping the two consistent.
 */
package com.cytavel.android.bos.bicycle.model.api.request.bikescrap;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecallScrapApplyRequest extends BaseApiRequest<EmptyApiResponse> {

    private String guid;

    public RecallScrapApplyRequest() {
        super("maint.scrap.recallScrap");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    /**
     * Returns this; the guid stays null until set.
     */
    public RecallScrapApplyRequest setGuid(String guid) {
        this.guid = guid;
        return this;
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof RecallScrapApplyRequest;
    }

    @Override
    public boolean equals(final Object o) {
        // Every return path below calls AppMethodBeat.o with the same id passed to .i, so an added
        // early return needs the same call.
        AppMethodBeat.i(87959);
        if (o == this) {
            AppMethodBeat.o(87959);
            return true;
        }
        if (!(o instanceof RecallScrapApplyRequest)) {
            AppMethodBeat.o(87959);
            return false;
        }
        final RecallScrapApplyRequest other = (RecallScrapApplyRequest) o;
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(87959);
            return false;
        }
        // Base-class equality is required before the guid is looked at.
        if (!super.equals(o)) {
            AppMethodBeat.o(87959);
            return false;
        }
        final Object this$guid = this.getGuid();
        final Object other$guid = other.getGuid();
        if (this$guid == null) {
            if (other$guid == null) {
                AppMethodBeat.o(87959);
                return true;
            }
        } else if (this$guid.equals(other$guid)) {
            AppMethodBeat.o(87959);
            return true;
        }
        AppMethodBeat.o(87959);
        return false;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(87960);
        int PRIME = 59;
        int result = 1;
        // Uses the same fields as equals, in the same order; for example base hash h and a null
        // guid give (59 + h) * 59.
        result = result * PRIME + super.hashCode();
        final Object $guid = this.getGuid();
        result = result * PRIME + (($guid == null) ? 0 : $guid.hashCode());
        AppMethodBeat.o(87960);
        return result;
    }

    public String getGuid() {
        return this.guid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(87958);
        String str = "RecallScrapApplyRequest(guid=" + this.getGuid() + ")";
        AppMethodBeat.o(87958);
        return str;
    }
}
