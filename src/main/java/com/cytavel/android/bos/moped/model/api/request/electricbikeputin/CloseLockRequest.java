/*
 * Builds the power.close.closeLock request, identified by a single task guid, with
 * EmptyApiResponse as its reply type. The guid is set through a void setter and read back through
 * getTaskGuid by toString, equals and hashCode. equals and hashCode also combine the
 * BaseApiRequest part.
 */
package com.cytavel.android.bos.moped.model.api.request.electricbikeputin;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CloseLockRequest extends BaseApiRequest<EmptyApiResponse> {
    private String taskGuid;

    public CloseLockRequest() {
        super("power.close.closeLock");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    /**
     * Stores the guid unchecked. A null guid is kept and, in equals, matches only another null
     * guid.
     */
    public void setTaskGuid(String taskGuid) {
        this.taskGuid = taskGuid;
    }

    public String getTaskGuid() {
        return this.taskGuid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52028);
        String text = "CloseLockRequest(taskGuid=" + getTaskGuid() + ")";
        AppMethodBeat.o(52028);
        return text;
    }

    @Override
    public boolean canEqual(Object other) {
        // equals asks this of the other object, so a subclass can override it to decline equality
        // and keep the relation symmetric.
        return other instanceof CloseLockRequest;
    }

    /**
     * Checks identity, then type, then canEqual on the other side, then BaseApiRequest.equals, and
     * only then the guid. Each return closes the AppMethodBeat trace first.
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(52029);
        if (o == this) {
            AppMethodBeat.o(52029);
            return true;
        } else if (!(o instanceof CloseLockRequest)) {
            AppMethodBeat.o(52029);
            return false;
        } else {
            CloseLockRequest other = (CloseLockRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(52029);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(52029);
                return false;
            } else {
                // The guid decides the result: equal guids or two nulls return true, and a
                // mismatch falls through to false.
                String thisTaskGuid = this.getTaskGuid();
                String otherTaskGuid = other.getTaskGuid();
                if (thisTaskGuid == null) {
                    if (otherTaskGuid == null) {
                        AppMethodBeat.o(52029);
                        return true;
                    }
                } else if (thisTaskGuid.equals(otherTaskGuid)) {
                    AppMethodBeat.o(52029);
                    return true;
                }

                AppMethodBeat.o(52029);
                return false;
            }
        }
    }

    /**
     * For a base hash h and a null guid this yields (1*59 + h)*59. A set guid adds its String hash
     * to that product instead of 0.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(52030);
        int result = 1;
        result = result * 59 + super.hashCode();
        String taskGuid = this.getTaskGuid();
        result = result * 59 + (taskGuid == null ? 0 : taskGuid.hashCode());
        AppMethodBeat.o(52030);
        return result;
    }
}
