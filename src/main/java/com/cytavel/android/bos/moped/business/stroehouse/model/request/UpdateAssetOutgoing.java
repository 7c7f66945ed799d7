/*
 * Wraps a list of RecordBean items as the only payload field of a request whose reply is typed
 * EmptyApiResponse. The constructor fixes the API name passed to BaseApiRequest. equals and
 * hashCode combine the base class result with the list's own equals and hashCode, and toString
 * prints only the list.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class UpdateAssetOutgoing extends BaseApiRequest<EmptyApiResponse> {
    /**
     * Stored as the reference the caller passes. A null list and an empty list count as different
     * under equals.
     */
    private List<RecordBean> condition;

    public UpdateAssetOutgoing() {
        super("power.assetOutgoing.update");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public List<RecordBean> getCondition() {
        return this.condition;
    }

    public void setCondition(List<RecordBean> condition) {
        this.condition = condition;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof UpdateAssetOutgoing;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(46733);
        if (o == this) {
            AppMethodBeat.o(46733);
            return true;
        } else if (!(o instanceof UpdateAssetOutgoing)) {
            AppMethodBeat.o(46733);
            return false;
        } else {
            UpdateAssetOutgoing other = (UpdateAssetOutgoing) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(46733);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(46733);
                return false;
            } else {
                List<RecordBean> this$condition = getCondition();
                List<RecordBean> other$condition = other.getCondition();
                if (this$condition != null ? this$condition.equals(other$condition) : other$condition == null) {
                    AppMethodBeat.o(46733);
                    return true;
                }
                AppMethodBeat.o(46733);
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(46734);
        // For example, a base hash of 1 with a null condition gives (1 + 59) * 59 = 3540. An empty
        // list instead adds the empty list's hash of 1, giving 3541.
        int result = (super.hashCode() + 59) * 59;
        List<RecordBean> $condition = getCondition();
        int i = ($condition == null ? 0 : $condition.hashCode()) + result;
        AppMethodBeat.o(46734);
        return i;
    }

    /**
     * Omits base-class state and prints the list through its own toString, or null when it is
     * unset.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(46732);
        String str = "UpdateAssetOutgoing(condition=" + getCondition() + ")";
        AppMethodBeat.o(46732);
        return str;
    }
}
